package unnamed;

/** Primitive type that keys of the Mac family build; the set of known primitive types names it. */
public interface MacPrimitive {
}
