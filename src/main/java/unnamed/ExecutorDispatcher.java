/*
 * Dispatches coroutine work onto a Scheduler, which also serves as the Executor. Both dispatch
 * paths ignore the context and differ only in the boolean and int they pass to Scheduler.dispatch.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends ManagedExecutor {

    public Scheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext context, Runnable action) {
        Scheduler.dispatch(scheduler, action, false, 6);
    }
    @Override
    public final void dispatchChecked(CoroutineContext context, Runnable action) {
        Scheduler.dispatch(scheduler, action, true, 2);
    }

    @Override
    public final Executor getExecutor() {
        return scheduler;
    }
}
