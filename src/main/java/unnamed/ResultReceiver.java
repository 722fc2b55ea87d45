package unnamed;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Receives what a video host reports (start, size, progress and end of playback) and passes it on
 * as named events. timedNotifier ticks it every 250 ms while playback runs.
 */
public abstract class ResultReceiver {
    public final TimedNotifier timedNotifier = new TimedNotifier(this);
    /** Frame capture: each frame of textureView is copied into bitmap while ready. */
    public TextureView textureView;
    public Bitmap bitmap;
    public boolean hasFrame;
    public boolean ready;
    /** A capture slower than this turns capturing off and is recorded in tracker. */
    public long maxDelayMillis;
    public SignalRecorder tracker;
    /** The overlay view taken out of parent on detach when removeOnDetach is set. */
    public boolean removeOnDetach;
    public View overlay;
    public ViewGroup parent;

    /** Sends the event with its key and value pairs. */
    public abstract void send(String event, String[] params);

    public void report(String event) {
        send(event, new String[0]);
    }

    public void report(String event, String[] params) {
        send(event, params);
    }

    /** Called every poll while playing, and once more when polling stops. */
    public abstract void tick();

    public abstract void initialize();

    public abstract void show();

    public abstract void start();

    public abstract void stop();

    public abstract void restart();

    public abstract void onSizeChanged(int width, int height);

    public abstract void onBegin();

    public abstract void onUpdate();

    public abstract void onFinish();

    public abstract void onReset();

    public abstract void onShow();

    public abstract void onPlay();

    public abstract void onPause();

    public abstract void onRewarded();

    public abstract void onDismiss();

    public abstract void onClose();
}
