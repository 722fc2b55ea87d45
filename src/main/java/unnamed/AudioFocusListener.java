/*
 * Passes each audio focus change to the handler's thread by posting a task that carries the change
 * value and this listener.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	 public final FocusHandler listener;
    public final Handler handler;

    public AudioFocusListener(FocusHandler listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(final int focusChange) {
    	FocusChangeTask task = new FocusChangeTask(focusChange, 6, this);
        // Handler queues posts in order, so focus changes run in the order they arrived.
        handler.post(task);
    }
}
