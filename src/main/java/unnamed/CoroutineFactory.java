package unnamed;

/**
 * A suspending body that a coroutine can be created from.
 */
public interface CoroutineFactory extends CoroutineFunction {
}
