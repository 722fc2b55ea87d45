package unnamed;

import java.util.List;

/**
 * Mutable fields of a track format, turned into a Config2 by build(). Unset numbers stay at -1 and
 * unset texts at null.
 */
public final class FormatBuilder {
    public String id;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public TrackList trackList;
    public String mimeType;
    public int maxInputSize = -1;
    public List initializationData;
    public long timestampUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float pixelWidthHeightRatio = 1.0f;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int accessibilityChannel = -1;

    public FormatBuilder() {
    }

    /** Starts from the values of an existing format. */
    public FormatBuilder(Config2 format) {
        this.id = format.id;
        this.language = format.language;
        this.selectionFlags = format.selectionFlags;
        this.mimeType = format.mimeType;
        this.initializationData = format.initializationData;
        this.timestampUs = format.timestampUs;
        this.width = format.width;
        this.height = format.height;
        this.channelCount = format.channels;
        this.sampleRate = format.sampleRate;
        this.accessibilityChannel = format.accessibilityChannel;
    }

    /** Sets the sample MIME type. */
    public FormatBuilder setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public FormatBuilder setType(String mimeType) {
        return setMimeType(mimeType);
    }

    public FormatBuilder setValue(String mimeType) {
        return setMimeType(mimeType);
    }

    public FormatBuilder setSource(String mimeType) {
        return setMimeType(mimeType);
    }

    public Config2 build() {
        return new Config2(this);
    }
}
