package unnamed;

/** Primitive type that keys of the Sign family build; the set of known primitive types names it. */
public interface SignPrimitive {
}
