/*
 * Timed task that, when run, passes its stored thread task to the resume handler. The time in
 * nanoseconds goes to the ScheduledTask base, and toString appends the handler to the base
 * description.
 */
package unnamed;

public final class ScheduledCallback extends ScheduledTask {
    public final ThreadTaskBase target;
    public final ResumeHandler handler;

    public ScheduledCallback(ThreadTaskBase thread, long timeNanos, ResumeHandler handler) {
        super(timeNanos);
        this.target = thread;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.resumeOn(this.target);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(this.handler);
        return builder.toString();
    }
}
