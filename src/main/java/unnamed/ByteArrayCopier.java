package unnamed;

/**
 * Copies part of a byte array. The same objects also serve as context keys.
 */
public interface ByteArrayCopier extends ContextKey {
    byte[] slice(byte[] source, int from, int length);
}
