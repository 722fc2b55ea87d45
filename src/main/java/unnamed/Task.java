package unnamed;

/**
 * Work run once on behalf of a future. cancel stops work that may already be running when the
 * future is cancelled.
 */
public abstract class Task implements Runnable {
    public abstract void cancel();
}
