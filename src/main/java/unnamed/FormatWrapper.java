package unnamed;

import android.media.MediaFormat;

/** The platform format handed to a codec. */
public final class FormatWrapper {
    public final MediaFormat format;

    public FormatWrapper(MediaFormat format) {
        this.format = format;
    }
}
