package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Picks the platform decoders a renderer uses. kind is the decoder mode the player asks for (4:
 * asynchronous queueing, as the player builds them).
 */
public final class BufferPool {
    public final int kind;
    public final Context context;

    public BufferPool(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    /** Whether the device has a decoder for mimeType. */
    public final boolean hasDecoder(String mimeType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Support for a format of the given kind ("audio" or "video"): 0 when the type is another
     * kind, 1 when no decoder has it, 4 when one does.
     */
    public final int formatSupport(Config2 format, String kind) {
        String mimeType = format.mimeType;
        if (mimeType == null || !mimeType.startsWith(kind + "/")) {
            return 0;
        }
        return hasDecoder(mimeType) ? 4 : 1;
    }
}
