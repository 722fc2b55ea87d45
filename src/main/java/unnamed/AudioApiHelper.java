package unnamed;

import android.media.AudioAttributes;

/** AudioAttributes calls that need API 29. */
public final class AudioApiHelper {
    private AudioApiHelper() {
    }

    /** Sets who may capture the audio, e.g. 1 lets all apps capture it. */
    public static void applyFlags(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
