package unnamed;

/** The serialized form of a key or of its parameters, as the key registry writes it. */
public interface SerializedKey {
}
