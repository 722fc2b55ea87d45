package unnamed;

/**
 * A function of two arguments; suspending bodies take their continuation as the second.
 */
public interface CoroutineFunction {
    Object invoke(Object first, Object second);
}
