package unnamed;

/**
 * How a new coroutine starts: dispatched at once, only when needed, not cancellable before it
 * runs, or in the caller's thread until its first suspension.
 */
public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
