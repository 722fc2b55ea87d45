package unnamed;

import java.util.List;

/** Immutable description of a media track's format, built from a FormatBuilder. -1 marks unset numbers. */
public final class Config2 {
    /** The codec level when none is set. */
    public static final int level = -1;
    public final String id;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final String mimeType;
    public final List initializationData;
    public final long timestampUs;
    public final int width;
    public final int height;
    public final int channels;
    public final int sampleRate;
    public final int accessibilityChannel;
    /** Unset (null) unless a container names one. */
    public String containerMimeType;
    public CodecConfig codecConfig;

    public Config2(FormatBuilder builder) {
        this.id = builder.id;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.mimeType = builder.mimeType;
        this.initializationData = builder.initializationData;
        this.timestampUs = builder.timestampUs;
        this.width = builder.width;
        this.height = builder.height;
        this.channels = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.accessibilityChannel = builder.accessibilityChannel;
    }

    /** width * height, or -1 when either is unknown. */
    public final int getArea() {
        return this.width == -1 || this.height == -1 ? -1 : this.width * this.height;
    }
}
