package unnamed;

import android.os.Looper;

/**
 * The audio output a capabilities watcher reports to: the looper its playback runs on, the audio
 * config it plays with now, and the listener that hears of its changes.
 */
public final class AudioEngine {
    public Looper threadLooper;
    public AudioConfig currentConfig;
    public ReportingDispatcher dispatcher;
}
