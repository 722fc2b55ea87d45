/*
 * Waits on an input future and, when it fails with an exception of a chosen type, replaces the
 * failure with a result computed by recoverFrom from a fallback object. run reads the three fields
 * and clears future, then either takes a fast failure or awaits the result. A matching failure
 * goes through recoverFrom and setResult, a non-matching one is passed on with setFuture, and a
 * success goes to set. run does nothing once any field is null or the stored value is a
 * Cancellation, so a task that has already run or been cancelled skips the work.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public abstract class CallbackFutureTask extends AbstractBaseExtension implements Runnable {
    /**
     * Exception type that triggers recovery; it is cleared once recovery has been attempted.
     */
    public Class dataClass;
    /**
     * Fallback passed to recoverFrom, cleared together with dataClass.
     */
    public Object index;
    public Future2 future;

    public CallbackFutureTask(Future2 future, Class throwableType, Object fallback) {
        // Fails fast on a null input future.
        future.getClass();
        this.future = future;
        this.dataClass = throwableType;
        this.index = fallback;
    }

    /**
     * Builds a description naming the input future. While the type and fallback are still set,
     * they are appended; otherwise the super description is appended, and null is returned if that
     * description is null.
     */
    @Override
    public final String describe() {
        Future2 localInputFuture = future;
        Class localExceptionType = dataClass;
        Object localFallback = index;
        String superString = super.describe();
        String resultString;
        if (localInputFuture != null) {
            String futureString = localInputFuture.toString();
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendString(-1114367919650869L, builder, futureString);
            resultString = StringHelpers.appendAndBuild(-1114428049193013L, builder);
        }
        else {
            resultString = StringDecoder.decode(-1114582668015669L);
        }
        if (localExceptionType != null && localFallback != null) {
            String typeString = localExceptionType.toString();
            String fallbackString = localFallback.toString();
            StringBuilder builder = StringHelpers.newBuilderWith(resultString);
            StringHelpers.appendString(-1114445229062197L, builder, typeString);
            StringHelpers.appendString(-1114513948538933L, builder, fallbackString);
            return StringHelpers.appendAndBuild(-1114574078081077L, builder);
        }
        else {
            return (superString != null) ? resultString.concat(superString) : null;
        }
    }

    @Override
    public final void cancelSource() {
        // Cancels the input future and drops every reference, which also makes a later run return
        // without doing anything.
        cancelInput(future);
        future = null;
        dataClass = null;
        index = null;
    }

    @Override
    public final void run() {
        Future2 readyFuture = (future);
        Class localExceptionType = (dataClass);
        Object localFallback = (index);

        boolean isFunctionTransformerNull =
                (localFallback == null);

        // Proceeds only when all three fields are set and the stored value is not a Cancellation.
        if ((((readyFuture == null || localExceptionType == null)
                | isFunctionTransformerNull) == false)
                && !((value instanceof Cancellation)))
        {

            // Clearing future first makes a repeated run stop at the guard above.
            future = (null);
            Throwable cause;
            Object sourceResult = null;
            try
            {
                // A FastFailable future can report its failure without waiting; any other future
                // has its result awaited.
                if (readyFuture instanceof FastFailable) {
                    cause = ((FastFailable) readyFuture).tryFastFailure();
                }
                else {
                    cause = null;
                }

                if (cause == null) {
                    sourceResult = (StringDecoder.awaitResult(readyFuture));
                }
            }
            catch (ExecutionException e) {
                cause = e.getCause();
                // An ExecutionException with no cause must still count as a failure, so it is
                // replaced by a NullPointerException naming the future's class and the exception's
                // class.
                if (cause == null) {
                    String futureClass = String.valueOf(readyFuture.getClass());
                    String exceptionClass = String.valueOf(e.getClass());
                    StringBuilder builder = new StringBuilder();
                    StringHelpers.appendString(-1114586962982965L, builder, futureClass);
                    StringHelpers.appendString(-1112993530116149L, builder, exceptionClass);
                    String message = StringHelpers.appendAndBuild(-1113027889854517L, builder);
                    cause = new NullPointerException(message);
                } else {
                    sourceResult = null;
                }
            }
            catch (Throwable e) {
                cause = e;

            }

            if (cause != null) {
                // isInstance also matches subclasses: with type IOException, a
                // FileNotFoundException is recovered, but an IllegalStateException goes to
                // setFuture.
                if ((localExceptionType.isInstance(cause))) {
                    Object resultData;
                    try
                    {
                        resultData = recoverFrom(localFallback, cause);
                    }
                    catch (Throwable e)
                    {
                        // Restores the thread's interrupt status if recovery was interrupted, then
                        // records the exception thrown by recovery as the outcome.
                        if (e instanceof InterruptedException)
                        {
                            Thread.currentThread().interrupt();
                        }
                        setException(e);
                        return;
                    }
                    finally
                    {
                        // The references are cleared whether or not recoverFrom throws.
                        dataClass = null;
                        index = null;
                    }
                    setResult(resultData);
                }
                else
                {
                    // A failure of another type is passed on through the input future itself.
                    setFuture(readyFuture);
                }
            }
            else {
                set(sourceResult);
            }

        }
    }

    /**
     * Produces the result that replaces a failure of the expected exception type.
     */
    public abstract Object recoverFrom(Object localFallback, Throwable cause)
            throws IOException, JSONException, WrappedException, ProcessingException, ErrorCodeException, TaskException;

    /**
     * Records the recovered result.
     */
    public abstract void setResult(Object result);
}
