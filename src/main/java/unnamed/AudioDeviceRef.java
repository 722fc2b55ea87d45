package unnamed;

import android.media.AudioDeviceInfo;

/** The audio output device audio is routed to. */
public final class AudioDeviceRef {
    public final AudioDeviceInfo audioDevice;

    public AudioDeviceRef(AudioDeviceInfo audioDevice) {
        this.audioDevice = audioDevice;
    }
}
