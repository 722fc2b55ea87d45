package unnamed;

/** The server side of {@link BinderProxy5}, as far as clients see it: its interface version. */
public final class BinderProxy5Stub {
    /** Version of the interface the stub serves. */
    public static final int interfaceVersion = 1;

    private BinderProxy5Stub() {
    }
}
