package unnamed;

/** Codec for serialized keys. */
public final class KeyCodec {
}
