package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * The app's own sound settings (state: muted; level: volume from 0 to 1) beside the device's
 * music volume. Fields are guarded by this object's monitor.
 */
public final class DeviceStatus {
    public boolean state;
    public float level = 1.0f;

    public final synchronized float getLevel() {
        return this.level;
    }

    /** The music stream volume over its maximum, 0 when either is 0, at most 1. */
    public static float getRatio(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return 0.0f;
        }
        int current = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max > 0 && current > 0 ? Math.min(1.0f, (float) current / max) : 0.0f;
    }
}
