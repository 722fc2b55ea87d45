package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/** Drops the routed audio device when it goes away, so the audio configuration is worked out again. */
public final class DeviceCallback extends AudioDeviceCallback {
    public final CrashReporter reporter;

    public DeviceCallback(CrashReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioDeviceRef current = (AudioDeviceRef) this.reporter.country;
        if (current == null) {
            return;
        }
        for (AudioDeviceInfo device : removedDevices) {
            if (device.equals(current.audioDevice)) {
                this.reporter.onAudioDeviceChanged(null);
                return;
            }
        }
    }
}
