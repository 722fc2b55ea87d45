/*
 * Runs tasks on a delegate executor and hands any RejectedExecutionException to a fallback
 * extension instead of letting it reach the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final AbstractBaseExtension fallback;

    public FallbackExecutor(Executor executor, AbstractBaseExtension abstractBaseExtension) {
        this.delegate = executor;
        this.fallback = abstractBaseExtension;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException exception) {
            // The rejected runnable is not retried; only the exception is passed on.
            this.fallback.onRejected(exception);
        }
    }
}
