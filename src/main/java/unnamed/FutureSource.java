package unnamed;

/**
 * Hands out a future to wait on.
 */
public interface FutureSource {
    Object getFuture();
}
