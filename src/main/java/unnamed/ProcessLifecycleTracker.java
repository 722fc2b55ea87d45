package unnamed;

/**
 * The lifecycle of the whole process: counts started and resumed activities and sends pause and
 * stop to its registry only once none are left (TaskRunner task 5 does that after a delay).
 */
public final class ProcessLifecycleTracker implements LifecycleOwner {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final androidx.lifecycle.a registry = new androidx.lifecycle.a();

    @Override
    public androidx.lifecycle.a getLifecycle() {
        return registry;
    }
}
