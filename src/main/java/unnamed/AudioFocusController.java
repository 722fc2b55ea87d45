/*
 * Keeps audio focus matched to playback, and calls listener.applyVolume after each focus request,
 * abandonment or system focus change.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController
        implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;

    public final HostCallbacks listener;

    public boolean hasFocus;

    public boolean playing;

    public boolean muted;

    public float volume = 1.0f;

    public AudioFocusController(Context context, HostCallbacks EventListener) {
        this.audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(-732115830306869L));
        this.listener = EventListener;
    }

    /**
     * Requests or abandons audio focus so that it matches the playback state.
     */
    public final void updateAudioFocus() {
        // Focus is wanted only while playing, unmuted and with volume above 0; for example, volume
        // 0.0 takes the abandon branch.
        if (!this.playing || this.muted || !(this.volume > 0.0f)) {
            if (!this.hasFocus) return;
            AudioManager audioManager = this.audioManager;
            if (audioManager != null) {
                // abandonAudioFocus returns 1 (granted) on success, so hasFocus stays true only on
                // a result of 0 (failed).
                this.hasFocus = audioManager.abandonAudioFocus(this) == 0;
            }
            this.listener.applyVolume();
            return;
        }
        if (!this.hasFocus) {
            AudioManager audioManager = this.audioManager;
            if (audioManager != null) {
                // Stream 3 is STREAM_MUSIC and hint 2 is AUDIOFOCUS_GAIN_TRANSIENT; only a result
                // of 1 counts as gaining focus.
                this.hasFocus = audioManager.requestAudioFocus(this, 3, 2) == 1;
            }
            this.listener.applyVolume();
            return;
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Gain codes are positive and loss codes negative.
        this.hasFocus = focusChange > 0;
        this.listener.applyVolume();
    }
}
