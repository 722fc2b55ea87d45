package unnamed;

/**
 * COROUTINE_SUSPENDED is what a suspending call returns when it will resume later instead of
 * returning its value now.
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static final CoroutineSingletons SUSPENDED = COROUTINE_SUSPENDED;
}
