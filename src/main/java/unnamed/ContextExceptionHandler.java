package unnamed;

/**
 * A coroutine context element that handles exceptions no coroutine caught, under
 * {@link ContextKeys#exceptionHandlerKey}.
 */
public interface ContextExceptionHandler extends ContextElement {
    void handleException(CoroutineContext context, Throwable exception);
}
