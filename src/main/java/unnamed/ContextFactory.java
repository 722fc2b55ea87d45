package unnamed;

/**
 * Builds the context of a coroutine started in a scope.
 */
public final class ContextFactory {
    private ContextFactory() {
    }

    /**
     * The scope's context with the given elements added; those replace elements with the same key.
     */
    public static CoroutineContext newContext(CoroutineScope scope, CoroutineContext context) {
        return scope.getCoroutineContext().plus(context);
    }
}
