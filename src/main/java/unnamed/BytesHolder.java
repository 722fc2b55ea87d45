/*
 * Holds a byte array; the constructor stores the given reference without copying it.
 */
package unnamed;

public final class BytesHolder {
    public final byte[] bytes;

    public BytesHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
