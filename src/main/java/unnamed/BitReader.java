package unnamed;

/**
 * Reads a byte array bit by bit, most significant bit first. The read position is byteOffset
 * bytes plus bitOffset bits; byteLimit bounds the readable bytes.
 */
public final class BitReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public BitReader(byte[] data) {
        this(data.length, data);
    }

    public BitReader(int limit, byte[] data) {
        this.data = data;
        this.byteLimit = limit;
    }

    public BitReader(byte[] data, int byteOffset, int byteLimit) {
        this.data = data;
        this.byteOffset = byteOffset;
        this.byteLimit = byteLimit;
    }

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    /** Moves to the given bit position counted from the start of the array. */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
        checkOffset();
    }

    public void skipBits(int numBits) {
        int bytes = numBits / 8;
        byteOffset += bytes;
        bitOffset += numBits - bytes * 8;
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        checkOffset();
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (128 >> bitOffset)) != 0;
        skipBits(1);
        return bit;
    }

    /** Reads up to 32 bits as an int. */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = value << 1 | (readBit() ? 1 : 0);
        }
        return value;
    }

    /** Copies the next numBits into target from its first byte on; bits past numBits in the last byte are kept. */
    public void readBitsInto(int numBits, byte[] target) {
        int fullBytes = numBits / 8;
        for (int i = 0; i < fullBytes; i++) {
            target[i] = (byte) readBits(8);
        }
        int rest = numBits - fullBytes * 8;
        if (rest > 0) {
            int mask = 255 >> rest;
            target[fullBytes] = (byte) ((target[fullBytes] & mask) | readBits(rest) << (8 - rest));
        }
    }

    private void checkOffset() {
        if (byteOffset < 0 || (byteOffset >= byteLimit && !(byteOffset == byteLimit && bitOffset == 0))) {
            throw new IllegalStateException();
        }
    }
}
