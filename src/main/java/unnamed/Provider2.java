package unnamed;

/**
 * Hands out an instance of one binding each time get is called.
 */
public interface Provider2 extends ObjectSupplier {
    /** A string setting read whenever a diagnostics reporter is made. */
    Provider2 flag = new ConfigFlag("diagnostics_setting", "", "")::getValue;

    @Override
    Object get();
}
