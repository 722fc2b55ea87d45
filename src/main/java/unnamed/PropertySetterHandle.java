package unnamed;

/**
 * The setter of a property, as a callable.
 */
public interface PropertySetterHandle extends ReflectFunction {
}
