/*
 * Uses kind to pick a request code and a signal future. Kind 0 gives 52 with an already-completed
 * BundleWriter4(4). Kind 1 gives 47 with a worker that combines two empty futures on the default
 * executor. Any other kind gives 0 with a completed BundleWriter4(7).
 */
package unnamed;

public final class SignalsProvider implements SignalSource {
    public final int kind;

    public SignalsProvider(int tag) {
        this.kind = tag;
    }

    @Override
    public final int getRequestCode() {
        switch (this.kind) {
            case 0:
                return 52;
            case 1:
                return 47;
            default:
                return 0;
        }
    }

    @Override
    public final ListenableFuture getSignals() {
        switch (this.kind) {
            case 0:
                return StringDecoder.completed(new BundleWriter4(4));
            case 1: {
                ImmediateFuture empty = ImmediateFuture.EMPTY;
                ConfigFlag flag = FlagKeys.SIGNALS_ENABLED;
                ((Boolean) Flags.INSTANCE.options.get(flag)).getClass();
                EmptyList futures = EmptyHolder.of(new Future2[]{empty, empty});
                TaskCallable callable = new TaskCallable(empty);
                ClickTimer executor = ExecutorHolder.defaultExecutor;
                ExecutorWorker worker = new ExecutorWorker(futures, true, false);
                // The task is attached to the worker before start, so the worker has the combined
                // task when it begins.
                worker.task = new CombinedTask(worker, callable, executor);
                worker.start();
                return worker;
            }
            default:
                return StringDecoder.completed(new BundleWriter4(7));
        }
    }
}
