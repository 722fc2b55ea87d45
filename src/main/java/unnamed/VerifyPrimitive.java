package unnamed;

/** Primitive type that keys of the Verify family build; the set of known primitive types names it. */
public interface VerifyPrimitive {
}
