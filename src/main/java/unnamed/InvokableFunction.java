package unnamed;

/**
 * A function of no arguments that returns a value.
 */
public interface InvokableFunction {
    Object invoke();
}
