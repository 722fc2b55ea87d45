package unnamed;

/** Outcome of a SignalManager's connect: kind 1 (connected) makes it active, kind 0 (failed) drops the pending attach. */
public final class SignalManagerCallback implements Runnable {
    public final SignalManager manager;
    public final int kind;

    public SignalManagerCallback(SignalManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            manager.setActive(true, true);
        } else {
            synchronized (manager) {
                manager.pendingMode = PendingMode.NONE;
            }
        }
    }
}
