package unnamed;

/** Starts the session. */
public final class TrackingSessionTask implements Runnable {
    public final TrackingSession session;
    public final int kind;

    public TrackingSessionTask(TrackingSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.session.start();
    }
}
