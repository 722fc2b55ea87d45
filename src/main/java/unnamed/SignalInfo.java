package unnamed;

/**
 * Signal state guarded by lock; holds the counter of ready events.
 */
public final class SignalInfo {
    public final Object lock = new Object();
    public final ReadyCounter counter = new ReadyCounter();
}
