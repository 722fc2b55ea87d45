/*
 * Reader state with an 8-byte scratch buffer; readBigEndianLong reads up to eight bytes and folds
 * them into one value, most significant byte first.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ElementReader {
    public BoundaryListenerAdapter trackOutput;
    public int state;
    public int elementSize;
    public long timestamp;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque pending = new ArrayDeque<>();
    public final LengthReader lengthReader = new LengthReader(0);

    // Reads length bytes and joins them into one big-endian value.
    public final long readBigEndianLong(BufferedExtractorInput input, int length) {
        byte[] scratch = this.scratch;
        input.readFullyAllowEnd(scratch, 0, length, false);
        long value = 0L;
        for (int i = 0; i < length; i++) {
            // Masking keeps each byte unsigned: bytes 0x01, 0x02 give (1 << 8) | 2 = 258.
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        return value;
    }
}
