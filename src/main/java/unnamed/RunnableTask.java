/*
 * Runnable whose behaviour is chosen by ordinal. Ordinals 0 to 2 each report a fixed decoded
 * message to the ResultReceiver owner, with 1 and 2 also passing an empty String array. Any other
 * value runs a frame-capture step on the owner's state. That step may detach an overlay, copies
 * the TextureView into the owner's bitmap, times the copy, and turns capture off once a copy
 * exceeds maxDelayMillis.
 */
package unnamed;

import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;

public final class RunnableTask implements Runnable {

  public final int ordinal;

  public final ResultReceiver owner;

  public RunnableTask(final ResultReceiver owner, final int ordinal) {
    this.ordinal = ordinal;
    this.owner = owner;
  }

  @Override
  public void run() {

    switch (ordinal) {
      case 0: {
        this.owner.report(
            StringDecoder.decode(-726450768443445L));
        return;
      }

      case 1: {
        this.owner.report(
            StringDecoder.decode(-725849473022005L), new String[0]);

        return;
      }

      case 2: {
        this.owner.report(
            StringDecoder.decode(-725913897531445L), new String[0]);

        return;
      }

      default: {
        final var view = this.owner;
        // The overlay is removed only when removeOnDetach is set and it still has a parent, so a
        // later run skips removeView for a view that is already detached.
        if (view.removeOnDetach) {
          final View overlay = view.overlay;
          if (overlay.getParent() != null) {
            view.parent.removeView(overlay);
          }
        }
        final TextureView textureView = view.textureView;
        // Capture needs both the texture view and a target bitmap. Once a slow capture has set
        // bitmap to null, every later run skips this block.
        if (textureView != null
            && view.bitmap != null) {

          // elapsedRealtime is monotonic, so the measured copy time is unaffected by wall-clock
          // changes.
          final var time1 = SystemClock.elapsedRealtime();

          // getBitmap fills the given bitmap and returns it. hasFrame is set on success and never
          // cleared in this method.
          if (textureView.getBitmap(view.bitmap) != null) {
            view.hasFrame = true;
          }

          final var elapsedRealtime = SystemClock.elapsedRealtime() - time1;

          if (Logger2.isVerboseEnabled()) {
            final var builder = new StringBuilder();
            StringHelpers.appendLong(
                -723813658523701L,
                builder,
                elapsedRealtime);

            final var output =
                builder.append(
                        StringDecoder.decode(-723921032706101L))
                    .toString();

            Logger2.logVerbose(output);
          }
          if (elapsedRealtime > view.maxDelayMillis) {
            // Capture took longer than allowed: disable it and report the delay.
            Logger2.logWarn(
                StringDecoder.decode(-723933917607989L));

            // With maxDelayMillis 16 and a 20 ms copy, ready becomes false, the bitmap is dropped
            // and the tracker, if present, records the string 20.
            view.ready = false;
            view.bitmap = null;
            final var tracker = view.tracker;
            if (tracker != null) {
              tracker.record(
                  StringDecoder.decode(-723654744733749L),
                  Long.toString(elapsedRealtime));
            }
          }
        }
        return;
      }
    }
  }
}
