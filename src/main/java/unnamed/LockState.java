/*
 * A lock object plus a volatile state, initially 1, and a timestamp, initially 0.
 */
package unnamed;

public final class LockState {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0;
}
