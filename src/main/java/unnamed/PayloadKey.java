/*
 * Value key over a version, a byte array, an offset and a length, usable in hash maps and sets.
 */
package unnamed;

import java.util.Arrays;

public final class PayloadKey {
    public final int version;
    public final byte[] payload;
    public final int offset;
    public final int length;
    public PayloadKey(int version, byte[] payload, int offset, int length) {
        this.version = version;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && PayloadKey.class == other.getClass()) {
            PayloadKey key = (PayloadKey)other;
            // Arrays.equals compares the whole arrays, not just the slice from offset for length
            // bytes.
            return this.version == key.version && this.offset == key.offset && this.length == key.length && Arrays.equals(this.payload, key.payload);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // With payload hash h, version 1, offset 0 and length 4, the result is ((h + 31) * 31 + 0)
        // * 31 + 4. The array is held by reference and must not change while the key sits in a
        // hash container.
        return ((Arrays.hashCode(this.payload) + this.version * 31) * 31 + this.offset) * 31 + this.length;
    }
}
