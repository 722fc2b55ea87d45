package unnamed;

/** Runs when a connection request's future completes; kind 1 then closes its connection. */
public final class ConnectionRunnable implements Runnable {
    public final ServiceConnectionBase request;
    public final int kind;

    public ConnectionRunnable(ServiceConnectionBase request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                request.closeResources();
                return;
            default:
                throw new IllegalStateException("ConnectionRunnable kind " + kind);
        }
    }
}
