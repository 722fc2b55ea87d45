package unnamed;

/**
 * Where coroutines are started: its context is the parent context of each of them.
 */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
