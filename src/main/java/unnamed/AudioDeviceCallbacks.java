/*
 * Static helpers that get the AudioManager system service from a context and register an
 * AudioDeviceCallback on it, with callbacks delivered on a given handler, or unregister one.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

public abstract class AudioDeviceCallbacks {
    public static void registerDeviceCallback(Context context, AudioDeviceCallback audioCallback, Handler handler) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(-973398503061557L));
        // getClass() throws NullPointerException right away if the system service lookup returned
        // null.
        audioManager.getClass();
        audioManager.registerAudioDeviceCallback(audioCallback, handler);
    }

    public static void unregisterDeviceCallback(Context context, AudioDeviceCallback audioCallback) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(-973424272865333L));
        audioManager.getClass();
        audioManager.unregisterAudioDeviceCallback(audioCallback);
    }
}
