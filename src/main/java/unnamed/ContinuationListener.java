package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Listener queued on a task, run on executor once the task finishes.
 * <ul>
 * <li>Built with a continuation and a result task: the continuation maps the finished task to a
 * next task, and result completes as that next task does (a null next task fails result).</li>
 * <li>Built with a continuation wrapper: kind 1 passes the task's failure on to the wrapper, kind
 * 0 its cancellation.</li>
 * </ul>
 */
public final class ContinuationListener implements QueuedAction {
    public final Executor executor;
    public final SampleSink continuation;
    public final CompletableTask result;
    public final ContinuationTask wrapper;
    public final int kind;

    public ContinuationListener(Executor executor, SampleSink continuation, CompletableTask result, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
        this.wrapper = null;
        this.kind = kind;
    }

    public ContinuationListener(Executor executor, ContinuationTask wrapper, int kind) {
        this.executor = executor;
        this.continuation = null;
        this.result = null;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run(OptionalValue task) {
        executor.execute(() -> {
            if (wrapper != null) {
                onWrapped(task);
                return;
            }
            OptionalValue next;
            try {
                next = (OptionalValue) continuation.apply(task);
            } catch (Exception e) {
                result.setException(e);
                return;
            }
            if (next == null) {
                result.setException(new NullPointerException("Continuation returned null"));
            } else if (next instanceof CompletableTask) {
                CompletableTask inner = (CompletableTask) next;
                inner.listeners.enqueue(done -> complete(inner));
                inner.notifyIfComplete();
            } else {
                result.setResult(next.getResult());
            }
        });
    }

    private void complete(CompletableTask inner) {
        if (inner.isCancelled) {
            result.cancel();
        } else if (inner.isSuccessful()) {
            result.setResult(inner.getResult());
        } else {
            result.setException(inner.getException());
        }
    }

    private void onWrapped(OptionalValue task) {
        boolean cancelled = task instanceof CompletableTask && ((CompletableTask) task).isCancelled;
        if (kind == 0 && cancelled) {
            wrapper.fail(new CancellationException());
        } else if (kind == 1 && !cancelled && !task.isSuccessful()) {
            wrapper.fail(task.getException());
        }
    }
}
