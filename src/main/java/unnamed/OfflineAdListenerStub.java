package unnamed;

/** The server side of {@link OfflineAdListener}, as far as clients see it: its interface version. */
public final class OfflineAdListenerStub {
    /** Version of the interface the stub serves. */
    public static final int interfaceVersion = 1;

    private OfflineAdListenerStub() {
    }
}
