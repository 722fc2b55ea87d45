/*
 * A ListenableFuture that is complete from construction and holds one fixed value. get returns
 * that value at once, and cancel always refuses. A listener is run right away on the given
 * executor; if execute throws, the error is logged at SEVERE and swallowed. NULL_INSTANCE is one
 * shared future whose result is null.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResolvedValueFuture implements ListenableFuture {
    public static final ResolvedValueFuture NULL_INSTANCE;
    public static final Logger3 LOGGER;
    public final Object value;

    public ResolvedValueFuture(final Object value) {
        this.value = value;
    }

    @Override
    public final void addListener(final Runnable runnable, final Executor executor) {
        StringDecoder.decode(-1122747400845365L);
        // The executor must be non-null; the runnable is not checked here.
        Preconditions.requireNotNull(executor, StringDecoder.decode(-1122829005223989L));
        try {
            executor.execute(runnable);
        }
        catch (Exception ex) {
            final Logger logger = ResolvedValueFuture.LOGGER.getLogger();
            final String runnableText = String.valueOf(runnable);
            final String executorText = String.valueOf(executor);
            final StringBuilder sb = new StringBuilder();
            StringHelpers.appendString(-1123460365416501L, sb, runnableText);
            final String message = StringHelpers.appendStringAndBuild(-1123645049010229L, sb, executorText);
            logger.logp(Level.SEVERE, StringDecoder.decode(-1123164012673077L), StringDecoder.decode(-1123378761037877L), message, ex);
        }
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object get(final long timeout, final TimeUnit timeUnit) {
        // A null timeUnit throws NullPointerException. The timeout is otherwise ignored, since the
        // value is already there.
        timeUnit.getClass();
        return this.value;
    }

    @Override
    public final boolean cancel(final boolean mayInterruptIfRunning) {
        // The future is already done, so cancel always fails and isCancelled always stays false.
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final String toString() {
        // The value's text is added to the default Object.toString.
        final String string = super.toString();
        final String valueText = String.valueOf(this.value);
        final StringBuilder sb = StringHelpers.newBuilderWith(string);
        StringHelpers.appendString(-1122622846793781L, sb, valueText);
        return StringHelpers.appendAndBuild(-1122734515943477L, sb);
    }

    static {
        NULL_INSTANCE = new ResolvedValueFuture(null);
        LOGGER = new Logger3(ResolvedValueFuture.class);
    }
}
