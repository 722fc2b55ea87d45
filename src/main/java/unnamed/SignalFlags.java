package unnamed;

/** Whether signal tracking of requests is on. */
public final class SignalFlags {
    public static final Key2 enabled = Key2.createBooleanKey("gads:request_tracking:enabled", false);

    private SignalFlags() {
    }
}
