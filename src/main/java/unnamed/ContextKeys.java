package unnamed;

/**
 * Keys of coroutine context elements that carry no key of their own elsewhere.
 */
public final class ContextKeys implements ContextKey {
    /** The key a {@link ContextExceptionHandler} is stored under. */
    public static final ContextKeys exceptionHandlerKey = new ContextKeys();
}
