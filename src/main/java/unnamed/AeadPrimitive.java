package unnamed;

/** Primitive type that keys of the Aead family build; the set of known primitive types names it. */
public interface AeadPrimitive {
}
