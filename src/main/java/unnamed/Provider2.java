package unnamed;

/**
 * Hands out an instance of one binding each time get is called.
 */
public interface Provider2 extends ObjectSupplier {
    /** Hands out the default log tag: the simple name of TaggedLogger. */
    Provider2 defaultLogTag = () -> TaggedLogger.class.getSimpleName();

    /** A string setting read whenever a diagnostics reporter is made. */
    Provider2 flag = new ConfigFlag("diagnostics_setting", "", "")::getValue;

    @Override
    Object get();
}
