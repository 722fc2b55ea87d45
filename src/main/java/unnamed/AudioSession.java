package unnamed;

/**
 * The session a renderer plays into. Its platform output and sink are guarded by lock; enabled
 * and reason record the last state change and why.
 */
public final class AudioSession {
    public final Object lock = new Object();
    public final Object monitor = new Object();
    public Object output;
    public SessionSink sink;
    public boolean enabled;
    public String reason;

    public final void attach(Object platformOutput) {
        synchronized (this.lock) {
            this.output = platformOutput;
        }
    }

    public final synchronized void markEnabled(String reason) {
        this.enabled = true;
        this.reason = reason;
    }

    public final synchronized void markDisabled(String reason) {
        this.enabled = false;
        this.reason = reason;
    }
}
