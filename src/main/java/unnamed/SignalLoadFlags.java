package unnamed;

/** Whether signal loads are allowed; when off each load fails at once. */
public final class SignalLoadFlags {
    public static final Key2 enabled = Key2.createBooleanKey("signal_load_enabled", true);

    private SignalLoadFlags() {
    }
}
