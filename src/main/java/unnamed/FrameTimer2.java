/*
 * Samples the display frame time on a dedicated handler thread. The constructor starts the thread
 * and posts message 1, so the Choreographer is fetched on that thread's looper. Messages 2 and 3
 * reference-count users: the first user starts frame callbacks, and the last one stops them and
 * resets the time to unset. While callbacks are active, doFrame stores the frame time and re-posts
 * itself with a 500 ms delay, so the value is refreshed periodically rather than every frame.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

public final class FrameTimer2 implements Choreographer.FrameCallback, Handler.Callback {
   public static final FrameTimer2 INSTANCE = new FrameTimer2();
   /**
    * Volatile so that other threads see the time written on the handler thread.
    */
   public volatile long lastFrameTimeNanos = TimestampAdjuster2.TIME_UNSET;
   public final Handler handler;
   public Choreographer choreographer;
   /**
    * Changed only inside handleMessage, which runs on the handler thread.
    */
   public int callbackCount;

   public FrameTimer2() {
      HandlerThread thread = new HandlerThread(StringDecoder.decode(-226477920483381L));
      thread.start();
      Looper looper = thread.getLooper();
      this.handler = new Handler(looper, this);
      this.handler.sendEmptyMessage(1);
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.lastFrameTimeNanos = frameTimeNanos;
      Choreographer current = this.choreographer;
      current.getClass();
      current.postFrameCallbackDelayed(this, 500L);
   }

   @Override
   public final boolean handleMessage(Message message) {
      switch (message.what) {
         case 1:
            try {
               this.choreographer = Choreographer.getInstance();
            } catch (RuntimeException e) {
               StringDecoder.decode(-226082783492149L);
               CoroutineUtils.reportError(StringDecoder.decode(-226185862707253L), e);
            }
            break;
         case 2:
            Choreographer var4 = this.choreographer;
            if (var4 != null) {
               int added = this.callbackCount + 1;
               this.callbackCount = added;
               // Only the change from 0 to 1 user posts a callback, so extra users do not register
               // duplicates.
               if (added == 1) {
                  var4.postFrameCallback(this);
               }
            }
            break;
         case 3:
            Choreographer var5 = this.choreographer;
            if (var5 != null) {
               int remaining = this.callbackCount - 1;
               this.callbackCount = remaining;
               // Only the last user's removal stops callbacks and marks the time as unset.
               if (remaining == 0) {
                  var5.removeFrameCallback(this);
                  this.lastFrameTimeNanos = TimestampAdjuster2.TIME_UNSET;
               }
            }
            break;
         default:
            return false;
      }
      return true;
   }
}
