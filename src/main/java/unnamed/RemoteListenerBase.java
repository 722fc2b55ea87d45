package unnamed;

/** The version of the remote listener interface this side speaks. */
public final class RemoteListenerBase {
    public static final int version = 1;

    private RemoteListenerBase() {
    }
}
