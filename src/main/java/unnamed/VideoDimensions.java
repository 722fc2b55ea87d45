package unnamed;

/// Dimensions of a video stream.
public final class VideoDimensions {

    /// Default video dimensions, with the default pixel aspect ratio.
    public static final VideoDimensions DEFAULT;

    /// Width of the video in pixels.
    public final int width;

    /// Height of the video in pixels.
    public final int height;

    /// Aspect ratio of a video pixel.
    public final float pixelWidthHeightRatio;

    static {
        // The constructor takes the ratio first, then width and height. DEFAULT is 0 by 0 with a
        // ratio of 1.0.
        DEFAULT = new VideoDimensions(1.0f, 0, 0);

        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
    }

    /// Create a new instance with the given values.
    public VideoDimensions(float pixelWidthHeightRatio,int width,int height) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoDimensions)) {
            return false;
        }
        VideoDimensions otherVideoSize = (VideoDimensions) other;
        // All three fields must match, and the ratio is compared exactly.
        return this.width == otherVideoSize.width
                && this.height == otherVideoSize.height
                && this.pixelWidthHeightRatio
                        == otherVideoSize.pixelWidthHeightRatio;
    }

    @Override
    public final int hashCode() {
        // 217 is 31 times 7. For width 2 and height 3, this gives 219 * 31 + 3 = 6792 before the
        // ratio bits are mixed in.
        int result = 217 + width;
        result = 31 * result + height;
        result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
        return result;
    }
}
