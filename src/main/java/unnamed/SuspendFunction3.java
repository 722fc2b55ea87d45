package unnamed;

/**
 * A suspending function of two arguments; the third is the continuation.
 */
public interface SuspendFunction3 {
    Object invoke(Object first, Object second, Object continuation);
}
