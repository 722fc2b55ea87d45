package unnamed;

import android.util.Pair;

/**
 * Provides the values of two providers together, as a pair; kind names the binding. Kind 19 is
 * the signal manager's scheduler over the adapter start-up run (first).
 */
public final class BinaryFactory implements Provider3 {
    public final ObjectSupplier first;
    public final ObjectSupplier second;
    public final int kind;

    public BinaryFactory(ObjectSupplier first, ObjectSupplier second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 19) {
            // The scheduler of the signal manager's steps, which waits for the adapter start-up run.
            Scheduler scheduler = new Scheduler(19);
            scheduler.tracker = (AppStartupTracker) first.get();
            return scheduler;
        }
        return new Pair(first.get(), second.get());
    }
}
