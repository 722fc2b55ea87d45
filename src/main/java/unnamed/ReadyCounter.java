package unnamed;

/**
 * Counts ready events; count is changed under lock.
 */
public final class ReadyCounter {
    public final Object lock = new Object();
    public int count;
}
