package unnamed;

/**
 * State of the H.264 video track of an FLV stream: the NAL length field size from the decoder
 * configuration, the current frame type, and whether the format and a keyframe were seen.
 */
public final class VideoTagReader {
    public final Config output;
    /** Holds one NAL unit length, read right-aligned into its 4 bytes. */
    public final ByteReader lengthBuffer = new ByteReader(4);
    /** The 4-byte Annex B start code 00 00 00 01 written before each NAL unit. */
    public final ByteReader startCodeBuffer = new ByteReader(new byte[] {0, 0, 0, 1});
    public int lengthFieldSize;
    public int frameType;
    public boolean formatOutput;
    public boolean keyframeSeen;

    public VideoTagReader(Config output) {
        this.output = output;
    }
}
