/*
 * One class whose behaviour is chosen by kind. The three Object fields are reused with different
 * types per kind, and the right casts hold only for the matching kind. getPriority maps each kind
 * to a fixed number. createTask builds the AsyncResult, either by chaining a transform with an
 * optional timeout or by submitting a ComputeTask to an executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskSupplier
implements TaskSource {
    /**
     * Kinds 0, 1 and 2 have their own branches. Any other value, including the 3 set by the second
     * constructor, takes the default branches.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object executor;

    public TaskSupplier(Object first, Object second, Object executor, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.executor = executor;
    }

    /**
     * Fixes kind 3. Note that the Executor2 is stored in second and the scheduled executor in
     * executor, as the default branch of createTask expects.
     */
    public TaskSupplier(AdContext4 adContext4, ScheduledExecutorService scheduledExecutorService, Executor2 executor2) {
        this.kind = 3;
        this.first = adContext4;
        this.executor = scheduledExecutorService;
        this.second = executor2;
    }

    @Override
    public final int getPriority() {
        // For example, kind 3 falls to the default and yields 43.
        switch (this.kind) {
            case 0: {
                return 6;
            }
            case 1: {
                return 9;
            }
            case 2: {
                return 34;
            }
            default: {
                return 43;
            }
        }
    }

    @Override
    public final AsyncResult createTask() {
        switch (this.kind) {
            case 0: {
                ResultConverter converter = new ResultConverter(17);
                AsyncResult source = (AsyncResult) this.first;
                TaskExecutor taskExecutor = (TaskExecutor) this.second;
                // Kind 0 expects first to be an AsyncResult and second a TaskExecutor. The timeout
                // is added only when the configured value is positive, so 0 leaves the task
                // without one.
                AsyncResult task = StringDecoder.transform(source, converter, taskExecutor);
                ConfigFlag timeoutFlag = AppConfig.TASK_TIMEOUT_MS;
                FlagValues options = SharedDefaults.INSTANCE.options;
                if (((Integer) options.get(timeoutFlag)).intValue() > 0) {
                    long timeout = ((Integer) options.get(timeoutFlag)).intValue();
                    task = StringDecoder.withTimeout(task, timeout, TimeUnit.MILLISECONDS, (ScheduledExecutorService) this.executor);
                }
                return StringDecoder.catching(task, Throwable.class, new ResultConverter(18), taskExecutor);
            }
            case 1: {
                // Kinds 1 and 2 submit a ComputeTask bound to this supplier, on the executor
                // stored in first or second respectively.
                ComputeTask computeTask = new ComputeTask(this, 12);
                return ((Executor2) this.first).submit(computeTask);
            }
            case 2: {
                ComputeTask computeTask = new ComputeTask(this, 25);
                return ((Executor2) this.second).submit(computeTask);
            }
            default: {
                FlagValues options = SharedDefaults.INSTANCE.options;
                // Both flags must be true. Otherwise the result is an immediate future holding a
                // BundleWriter built from null, -1 and 2.
                if ((Boolean) options.get(AppConfig.TASK_ENABLED)) {
                    if ((Boolean) options.get(AppConfig.TASK_SECONDARY_ENABLED)) {
                        CompletableTask completableTask = new CompletableTask();
                        // The chain starts from a task whose result is set to null up front. The
                        // timeout from TIMED_POLICY is applied only when DEFAULT_POLICY is true.
                        completableTask.setResult(null);
                        ListenableFuture wrapped = AdEventListener2.toFuture(completableTask);
                        Executor2 executor2 = (Executor2) this.second;
                        AsyncResult task = StringDecoder.transform(wrapped, new ResultConverter(21), executor2);
                        if ((Boolean) TimeoutDefaults.DEFAULT_POLICY.get()) {
                            long timeout = (Long) TimeoutDefaults.TIMED_POLICY.get();
                            task = StringDecoder.withTimeout(task, timeout, TimeUnit.MILLISECONDS, (ScheduledExecutorService) this.executor);
                        }
                        return StringDecoder.catchingAsync(task, Exception.class, new ResultTransform(this, 7), executor2);
                    }
                }
                return StringDecoder.immediateFuture(new BundleWriter(null, -1, 2));
            }
        }
    }
}
