package unnamed;

import java.util.concurrent.Executor;

/**
 * A continuation whose next task completes result. Built with a wrapper, it is the listener that
 * passes the next task's success on to the wrapper's result.
 */
public final class ContinuationTask implements QueuedAction {
    public final Executor executor;
    /** The SampleSink mapping the finished task to the next one. */
    public final Object continuation;
    public final CompletableTask result;
    public final ContinuationTask wrapper;

    public ContinuationTask(Executor executor, Object continuation, CompletableTask result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
        this.wrapper = null;
    }

    public ContinuationTask(Executor executor, ContinuationTask wrapper) {
        this.executor = executor;
        this.continuation = null;
        this.result = null;
        this.wrapper = wrapper;
    }

    public void fail(Exception error) {
        result.setException(error);
    }

    @Override
    public void run(OptionalValue value) {
        if (wrapper != null && value.isSuccessful()) {
            executor.execute(() -> wrapper.result.setResult(value.getResult()));
        }
    }
}
