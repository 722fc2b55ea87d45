/*
 * Reacts to content-change callbacks by turning them into a media volume ratio that is pushed to
 * web ad sessions. onChange reads the music stream's level as a fraction of its maximum. Only when
 * that fraction differs from the stored volume does it store the new value and notify. Notifying
 * writes the volume to the shared TimerController and calls a JavaScript function in each
 * registered session's WebView, passing the volume and the tracker name.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import java.util.Collection;
import java.util.Collections;

public final class VolumeObserver extends ContentObserver {
    public final AudioManager audioManager;
    public final Context context;
    public final TimerController state;
    public float volume;

    public VolumeObserver(Handler handler, Context context, TimerController state) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Util.decode(-1037883142043701L));
        this.state = state;
    }

    public float readVolumeRatio() {
        final AudioManager am = this.audioManager;
        float ratio = 0.0f;
        int current = am.getStreamVolume(3);
        int maxVolume = am.getStreamMaxVolume(3);
        // A zero maximum or a zero current level returns 0 without dividing. For example, level 7
        // of 15 gives about 0.467, and any result is capped at 1.
        boolean isValid = maxVolume > 0 && current > 0;
        if (isValid) {
            ratio = ((float) current) / maxVolume;
            if (ratio > 1.0f)
            {
                ratio = 1.0f;
            }
        }
        return ratio;
    }

    public void notifyVolumeChanged() {
        final float volume = this.volume;
        final TimerController state = this.state;
        state.elapsed = volume;

        // Falls back to the global registry when no sink is set, and that assignment remains for
        // later calls.
        if (state.sink == null) {
            state.sink = SessionRegistry.INSTANCE;
        }
        // Loops over a read-only view of the sessions collection, so the loop itself cannot add or
        // remove sessions through it.
        Collection sessions = Collections.unmodifiableCollection(state.sink.sessions);
        for (final Object item : sessions) {

            Object[] args = new Object[2];
            WebAdSession session = (WebAdSession) item;
            WebViewController tracker = session.tracker;
            WebView mWebView = tracker.getWebView();
            args[0] = volume;
            args[1] = tracker.name;
            ApkSignatureVerifier.callJavaScript(mWebView, Util.decode(-1036796515317813L), args);

        }
    }

    @Override
    public void onChange(boolean select) {
        super.onChange(select);
        final float currentVolume = this.readVolumeRatio();
        // Uses an exact float comparison, so a repeated callback at the same level sends nothing.
        if (currentVolume != this.volume) {
            this.volume = currentVolume;
            this.notifyVolumeChanged();
        }
    }
}
