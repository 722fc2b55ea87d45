/*
 * Future callback whose kind picks one of two roles. Kind 0 receives a BatchRunner, chains its
 * futures on the owner's config executor and, once the chain settles, gives the outcome to a new
 * kind 1 callback; a null or empty list runs a NotifyTask instead. Kind 1 passes the result or
 * failure to the listener. Every path except kind 0 success and the empty-list case queues
 * TaskRunnable(owner, 8) on the CPU executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public final class ResultCallback9 implements CodecInfoSource {
    public final SchedulerHolder owner;
    public final ListenerHolder listener;
    public final int kind;

    public ResultCallback9(SchedulerHolder owner,
                           ListenerHolder listener,
                           int kind) {
        this.kind = kind;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                List items = ((BatchRunner) result).futures;
                final ListenerHolder listener = this.listener;
                final SchedulerHolder owner = this.owner;
                Executor executor = owner.config;
                if (items != null && !items.isEmpty()) {
                    AsyncResult current =
                            CompletedFuture.NULL_RESULT;

                    // Chain the items, each one recovering from the previous failure
                    for (AsyncResult item : (List<AsyncResult>) items) {
                        // With items A and B the chain becomes NULL_RESULT, catch, A, catch, B,
                        // and only the last step's outcome reaches the kind 1 callback through the
                        // listener added below.
                        current = Utils.transformAsync(
                                Utils.catching(current,
                                        Throwable.class,
                                        new TaskWrapper(listener, 3), executor),
                                new TaskDispatcher(owner, listener, item, 1),
                                executor);
                    }

                    CodecInfoSource callback =
                            new ResultCallback9(owner, listener, 1);

                    Runnable dispatchTask =
                            new DispatchTask(0, current, callback);

                    current.addListener(dispatchTask,
                            executor);
                } else {
                    Runnable missingTaskResult =
                            new NotifyTask(listener, 0);

                    executor.execute(missingTaskResult);
                }
                break;
            }
            default: {
                BaseComponent component = (BaseComponent) result;

                ExecutorHolder.cpuExecutor.execute(new TaskRunnable(owner, 8));

                listener.onSuccess(component);
                break;
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        switch (kind) {
            case 0:
                // Kind 0 notifies the listener before queuing the cleanup task, while kind 1
                // queues it first and then notifies.
                listener.onFailure(throwable);

                ExecutorHolder.cpuExecutor
                        .execute(new TaskRunnable(owner, 8));
                break;
            default:
                Executor executor =
                        ExecutorHolder.cpuExecutor;

                executor.execute(new TaskRunnable(owner, 8));

                listener.onFailure(throwable);
                break;
        }
    }
}
