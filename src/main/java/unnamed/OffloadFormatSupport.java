/*
 * Maps the platform's offload support answer for an audio format and attributes to a BuiltConfig.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class OffloadFormatSupport {
    public static BuiltConfig querySupport(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean z) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        // 0 is PLAYBACK_OFFLOAD_NOT_SUPPORTED, which maps to OffloadSupport.NOT_SUPPORTED.
        if (playbackOffloadSupport == 0) {
            return OffloadSupport.NOT_SUPPORTED;
        }
        ConfigBuilder constraints = new ConfigBuilder();
        // Gapless support needs SDK above 32 and a result of 2
        // (PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED); on SDK 33 with result 1, only trusted and
        // hasExpiry, which is taken from z, are set.
        boolean gapless = ArraySearch.SDK_INT > 32 && playbackOffloadSupport == 2;
        constraints.trusted = true;
        constraints.hasPayload = gapless;
        constraints.hasExpiry = z;
        return constraints.build();
    }
}
