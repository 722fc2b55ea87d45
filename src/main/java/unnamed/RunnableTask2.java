package unnamed;

/** A job on a viewability session, run through the mediation bridge: kind 1 stops the session. */
public final class RunnableTask2 implements Runnable {
    public final WebAdSession session;
    public final int kind;

    public RunnableTask2(WebAdSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            throw new IllegalStateException("RunnableTask2 kind " + kind + " has no task");
        }
        session.stop();
    }
}
