package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

/**
 * Returns NOT_SUPPORTED when the platform rejects offload for this format and attributes.
 * Otherwise returns a trusted result carrying hasExpiry. The platform check requires API 29.
 */
public abstract class AudioOffloadHelper {   public static BuiltConfig getOffloadSupport(AudioFormat format, AudioAttributes attributes, boolean hasExpiry) {
        if (!AudioManager.isOffloadedPlaybackSupported(format, attributes)) {
            return OffloadSupport.NOT_SUPPORTED;
        } else {
            ConfigBuilder builder = new ConfigBuilder();
            builder.trusted = true;
            builder.hasExpiry = hasExpiry;
            return builder.build();
        }
    }
}
