package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesCompat {
    public static void applyFlags(AudioAttributes.Builder builder, int i) {
        // Passes the flags straight to AudioApiHelper.applyFlags.
        AudioApiHelper.applyFlags(builder, i);
    }
}
