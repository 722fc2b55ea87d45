package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesCompat {
    public static void applyFlags(AudioAttributes.Builder builder, int flags) {
        // Passes the flags straight to AudioApiHelper.applyFlags.
        AudioApiHelper.applyFlags(builder, flags);
    }
}
