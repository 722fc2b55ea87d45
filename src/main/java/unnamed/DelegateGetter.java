package unnamed;

/**
 * Joins ValueHolder and Invocable and adds accessors for a value, a delegate and a PropertyGetterHandle.
 */
public interface DelegateGetter extends ValueHolder, Invocable {
    Object get();

    Object getDelegate();

    PropertyGetterHandle getGetter();
}
