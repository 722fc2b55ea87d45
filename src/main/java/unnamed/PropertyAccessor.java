package unnamed;

/**
 * A property as a callable: its value, its getter and setter, and the object it delegates to.
 */
public interface PropertyAccessor extends ReflectFunction {
    Object get();

    Object invoke();

    PropertyGetterHandle getGetter();

    PropertySetterHandle getSetter();

    Object getDelegate();
}
