package unnamed;

/** Primitive type that keys of the HybridDecrypt family build; the set of known primitive types names it. */
public interface HybridDecryptPrimitive {
}
