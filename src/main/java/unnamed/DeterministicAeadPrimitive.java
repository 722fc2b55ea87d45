package unnamed;

/** Primitive type that keys of the DeterministicAead family build; the set of known primitive types names it. */
public interface DeterministicAeadPrimitive {
}
