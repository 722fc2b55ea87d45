package unnamed;

import android.media.AudioAttributes;

/** Audio attribute settings that need API 29. */
public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    /** Sets which apps may capture the audio, e.g. 1 for all of them. */
    public static void applyFlags(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
