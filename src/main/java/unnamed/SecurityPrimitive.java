package unnamed;

/** A cryptographic primitive built from a key. */
public interface SecurityPrimitive {
}
