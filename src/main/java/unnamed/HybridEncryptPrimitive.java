package unnamed;

/** Primitive type that keys of the HybridEncrypt family build; the set of known primitive types names it. */
public interface HybridEncryptPrimitive {
}
