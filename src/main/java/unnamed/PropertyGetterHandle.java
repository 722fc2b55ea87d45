package unnamed;

/**
 * The getter of a property, as a callable.
 */
public interface PropertyGetterHandle extends ReflectFunction {
}
