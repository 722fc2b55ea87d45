package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

/**
 * Watches a system setting. The native sessions' kind watches the music volume as a ratio from
 * 0 to 1 and passes each change to every active session; the crash reporter's kind watches one
 * global setting and only records that it changed.
 */
public final class SettingsObserver extends ContentObserver {
    public final Context context;
    public final Object owner;
    public final ContentResolver resolver;
    public final Uri uri;
    public float lastValue;
    public boolean changed;

    public SettingsObserver(Handler handler, Context context) {
        super(handler);
        this.context = context;
        this.owner = null;
        this.resolver = null;
        this.uri = null;
    }

    public SettingsObserver(Object owner, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.context = null;
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    /** The music stream volume over its maximum, 0 when either is 0, at most 1. */
    public float readValue() {
        AudioManager am = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        int current = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max > 0 && current > 0 ? Math.min(1.0f, (float) current / max) : 0.0f;
    }

    /** Sends the volume to each active session's bridge, the same call VolumeObserver makes. */
    public void notifyValue() {
        for (AdSession2 session : Registry3.instance.activeSessions) {
            WebViewMessenger bridge = session.webBridge;
            ApkSignatureVerifier.callJavaScript(bridge.getWebView(), StringDecoder.decode(-1036796515317813L), this.lastValue, bridge.name);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (this.context == null) {
            this.changed = true;
            return;
        }
        float value = readValue();
        if (value != this.lastValue) {
            this.lastValue = value;
            notifyValue();
        }
    }
}
