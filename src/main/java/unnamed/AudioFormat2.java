package unnamed;

/** Sample rate, channel count and encoding of PCM audio passed between processors. */
public final class AudioFormat2 {
    public static final AudioFormat2 NOT_SET = new AudioFormat2(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    /** Bytes a frame takes, or -1 when the encoding is not linear PCM. */
    public final int bytesPerFrame;

    public AudioFormat2(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        int depth = bytesPerSample(encoding);
        this.bytesPerFrame = depth > 0 ? depth * channelCount : -1;
    }

    private static int bytesPerSample(int encoding) {
        switch (encoding) {
            case 3: return 1;
            case 2: case 268435456: return 2;
            case 21: case 1342177280: return 3;
            case 4: case 22: case 1610612736: return 4;
            default: return -1;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioFormat2)) return false;
        AudioFormat2 f = (AudioFormat2) o;
        return sampleRate == f.sampleRate && channelCount == f.channelCount && encoding == f.encoding;
    }

    @Override
    public int hashCode() {
        return (sampleRate * 31 + channelCount) * 31 + encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + ']';
    }
}
