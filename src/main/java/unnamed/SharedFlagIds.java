package unnamed;

/**
 * Flag keys shared by the signal pipeline.
 */
public abstract class SharedFlagIds {
    /** Triggers the timeout task as soon as the parsed result completes. Off by default. */
    public static final Key2 earlyTimeout = Key2.createBooleanKey("early_signal_timeout", false);
}
