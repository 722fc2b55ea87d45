package unnamed;

/**
 * Joins ValueHolder and Invocable and adds accessors for a value, a delegate and a PropertyGetter.
 */
public interface DelegateGetter extends ValueHolder, Invocable {
    Object get();

    Object getDelegate();

    PropertyGetter getGetter();
}
