package unnamed;

/**
 * A continuation that can name the continuation that called it.
 */
public interface StackFrame {
    StackFrame getCallerFrame();
}
