/*
 * Sends an AudioTrack's stream events to a TrackEventListener through a Handler on the looper of
 * the thread that built this object. registerCallback must run before unregisterCallback, and both
 * use the same listener instance. Unregistering also clears every message still queued on the
 * shared handler, so no event queued earlier is delivered after the call.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class AudioTrackCallbacks {
   public final TrackEventListener callback;
   public final Handler handler;
   public final AudioTrackOwner listener;

   public AudioTrackCallbacks(AudioTrackOwner listener) {
      this.listener = listener;
      this.handler = new Handler(Looper.myLooper());
      this.callback = new TrackEventListener(this);
   }

   public final void registerCallback(AudioTrack track) {
      Handler handler = this.handler;
      Objects.requireNonNull(handler);
      HandlerExecutor obj = new HandlerExecutor(handler, 1);
      TrackEventListener arg = this.callback;
      track.registerStreamEventCallback(obj, arg);
   }

   public final void unregisterCallback(AudioTrack track) {
      TrackEventListener callback = this.callback;
      track.unregisterStreamEventCallback(callback);
      // The null token removes all callbacks and messages on this handler, not only those posted
      // for this track.
      this.handler.removeCallbacksAndMessages(null);
   }
}
