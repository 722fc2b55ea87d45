package unnamed;

/**
 * The empty coroutine context, for launches that add nothing to their scope's context.
 */
public final class EmptyContextHolder {
    public static final CoroutineContext INSTANCE = EmptyContext.INSTANCE;

    private EmptyContextHolder() {
    }
}
