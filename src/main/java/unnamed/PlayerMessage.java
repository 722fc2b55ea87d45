/*
 * Carries a payload and a type to a player target and lets another thread block until the target
 * marks the message done. send may be called only once. It posts the message to the player's
 * handler, or marks it done at once when the player is released or its playback thread is dead.
 * markDone and blockUntilDone synchronize on the message, and notifyAll wakes the waiter.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

public final class PlayerMessage {

   public Object payload;
   public int type;
   public final Looper looper;
   public boolean isFinished;

   public boolean sent;
   public boolean wasCanceled;
   public final Target target;

   public final RendererConfig clock;

   public PlayerMessage(Target target, RendererConfig clock, Looper looper) {
      this.target = target;
      this.clock = clock;
      this.looper = looper;
   }

   public final void send() {
      ParcelUtils.checkStateTrue(!this.sent);
      this.sent = true;
      PlayerImpl player = (PlayerImpl) this.target;
      synchronized (player) {
         if (!player.released && player.playbackThread.getThread().isAlive()) {
            player.handler.obtainMessage(14, this).send();
         } else {
            StringDecoder.decode(-927506777503797L);
            CoroutineUtils.warn(StringDecoder.decode(-927601266784309L));
            this.markDone(false);
         }
      }
   }

   public final synchronized void markDone(boolean wasCanceled) {
      // Cancellation is sticky: once it is true, later calls keep it true.
      this.wasCanceled = wasCanceled | this.wasCanceled;
      this.isFinished = true;
      this.notifyAll();
   }

   public final synchronized void blockUntilDone(long timeoutMs) throws InterruptedException, TimeoutException {
      ParcelUtils.checkStateTrue(this.sent);
      ParcelUtils.checkStateTrue(this.looper.getThread() != Thread.currentThread());
      long deadline = SystemClock.elapsedRealtime() + timeoutMs;

      while (!this.isFinished) {
         if (timeoutMs <= 0L) {
            throw new TimeoutException(StringDecoder.decode(-925496732809269L));
         }

         this.wait(timeoutMs);
         // The remaining time is recomputed after each wakeup, so early wakeups do not stretch the
         // total wait: with 500 ms and a wakeup after 200 ms, the next wait is about 300 ms.
         timeoutMs = deadline - SystemClock.elapsedRealtime();
      }

   }
}
