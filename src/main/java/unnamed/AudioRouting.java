package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Works out what audio the current output can play. */
public final class AudioRouting {
    private AudioRouting() {
    }

    /**
     * An HDMI plug-in broadcast carries the sink's encodings and channel count; anything else is
     * answered from the routed device.
     */
    public static AudioConfig resolve(Context context, Intent intent, AudioCapsProvider attributes, AudioDeviceRef device) {
        if (intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
            if (encodings != null && encodings.length > 0) {
                return new AudioConfig(encodings, intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
            }
        }
        return AudioConfig.create(context, attributes, device);
    }
}
