package unnamed;

/**
 * Format of audio stored in fixed-size blocks: the bytes of one block and the rate, in frames a
 * second, that block times are computed from.
 */
public final class Format {
    public final int bitrate;
    public final int blockSize;

    public Format(int bitrate, int blockSize) {
        this.bitrate = bitrate;
        this.blockSize = blockSize;
    }
}
