package unnamed;

/** Primitive type that keys of the StreamingAead family build; the set of known primitive types names it. */
public interface StreamingAeadPrimitive {
}
