/*
 * Runnable base holding a mutable millisecond delay and a VersionQuery action; subclasses supply
 * run.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long delayMillis;
    public VersionQuery action;

    public TimedRunnable(long delayMillis, VersionQuery action) {
        this.delayMillis = delayMillis;
        this.action = action;
    }
}
