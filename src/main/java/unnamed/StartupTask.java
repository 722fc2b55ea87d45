package unnamed;

import java.util.concurrent.Callable;

/**
 * Start-up work. Built from (target, kind), start runs it on the default executor and returns its
 * future; no caller shows what kind 0 of AdContext4 computes, so it fails naming the kind. Built
 * from an adapter start-up run and the adapter registry, it holds the two for that run.
 */
public final class StartupTask implements Callable {
    public final Object target;
    public final int kind;
    public final AppStartupTracker tracker;
    public final ServiceRegistry registry;

    public StartupTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.tracker = null;
        this.registry = null;
    }

    public StartupTask(AppStartupTracker tracker, ServiceRegistry registry) {
        this.target = null;
        this.kind = -1;
        this.tracker = tracker;
        this.registry = registry;
    }

    public final CompletedFuture start() {
        return ExecutorHolder.defaultExecutor.submit(this);
    }

    @Override
    public final Object call() {
        throw new IllegalStateException("StartupTask kind " + kind + " has no task");
    }
}
