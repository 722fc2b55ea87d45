package unnamed;

/** What an AAC AudioSpecificConfig gives: sample rate, channel count and the codecs string. */
public final class AudioMetadata {
    public final int sampleRate;
    public final int channelCount;
    public final String codecs;

    public AudioMetadata(int sampleRate, int channelCount, String codecs) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
