package unnamed;

/** Primitive type that keys of the Prf family build; the set of known primitive types names it. */
public interface PrfPrimitive {
}
