package unnamed;

/**
 * A value together with the context it belongs to.
 */
public interface ContextualValue {
    CoroutineContext getContext();

    Object getValue();
}
