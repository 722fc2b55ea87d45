package unnamed;

/**
 * Fields of an audio stream header. The Vorbis identification header fills channels, sampleRate,
 * the bitrates, block sizes and data; parseHeader fills the rest from a 32-bit MPEG audio frame
 * header.
 */
public final class VorbisInfo {
    private static final String[] MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    private static final int[] SAMPLE_RATE_V1 = {44100, 48000, 32000};
    private static final int[] BITRATE_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000,
            256000, 288000, 320000, 352000, 384000, 416000, 448000};
    private static final int[] BITRATE_V2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 144000, 160000, 176000, 192000, 224000, 256000};
    private static final int[] BITRATE_V1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 160000, 192000, 224000, 256000, 320000, 384000};
    private static final int[] BITRATE_V1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 160000, 192000, 224000, 256000, 320000};
    private static final int[] BITRATE_V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000,
            80000, 96000, 112000, 128000, 144000, 160000};

    public int channels;
    public int sampleRate;
    public int bitrateMax;
    public int bitrateNominal;
    public int blockSize0;
    public int blockSize1;
    public byte[] data;

    public int version;
    public String mimeType;
    public int frameSize;
    public int samplesPerFrame;
    public int bitrate;

    /**
     * Reads an MPEG audio frame header; returns false and changes nothing when the value is not a
     * valid header (no sync word, reserved version, layer, bitrate or sample rate index).
     */
    public boolean parseHeader(int header) {
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        int version = (header >>> 19) & 3;
        int layer = (header >>> 17) & 3;
        int bitrateIndex = (header >>> 12) & 15;
        int sampleRateIndex = (header >>> 10) & 3;
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || sampleRateIndex == 3) {
            return false;
        }
        int sampleRate = SAMPLE_RATE_V1[sampleRateIndex];
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (header >>> 9) & 1;
        int bitrate;
        int frameSize;
        int samplesPerFrame;
        if (layer == 3) {
            bitrate = version == 3 ? BITRATE_V1_L1[bitrateIndex - 1] : BITRATE_V2_L1[bitrateIndex - 1];
            frameSize = (12 * bitrate / sampleRate + padding) * 4;
            samplesPerFrame = 384;
        } else {
            if (version == 3) {
                bitrate = layer == 2 ? BITRATE_V1_L2[bitrateIndex - 1] : BITRATE_V1_L3[bitrateIndex - 1];
                samplesPerFrame = 1152;
                frameSize = 144 * bitrate / sampleRate + padding;
            } else {
                bitrate = BITRATE_V2[bitrateIndex - 1];
                samplesPerFrame = layer == 1 ? 576 : 1152;
                frameSize = (layer == 1 ? 72 : 144) * bitrate / sampleRate + padding;
            }
        }
        this.version = version;
        this.mimeType = MIME_TYPES[3 - layer];
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
        this.channels = ((header >> 6) & 3) == 3 ? 1 : 2;
        this.bitrate = bitrate;
        this.samplesPerFrame = samplesPerFrame;
        return true;
    }
}
