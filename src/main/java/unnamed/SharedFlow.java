package unnamed;

/**
 * A flow that also gives its current value.
 */
public interface SharedFlow extends Listener4 {
    Object getValue();
}
