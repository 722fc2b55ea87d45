package unnamed;

/**
 * A state read and changed under lock: setState moves it from one value to another only while it
 * holds the first, and updateState stamps the time it was last read on the clock.
 */
public final class TaskAdapter {
    public final Object lock = new Object();
    public final AdContext3 clock;
    public int state = 1;
    public long updatedAt;

    public TaskAdapter(AdContext3 clock) {
        this.clock = clock;
    }

    public final void setState(int from, int to) {
        synchronized (lock) {
            if (state == from) {
                state = to;
                updatedAt = clock.currentTimeMillis();
            }
        }
    }

    public final void updateState() {
        synchronized (lock) {
            updatedAt = clock.currentTimeMillis();
        }
    }
}
