/*
 * Tracks a playback position as an accumulated value plus, while running, the time elapsed since
 * startedAtMs, scaled by the current playback rate.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackTimer implements TimedValueSource {
    public boolean running;
    public long accumulatedMs;
    public long startedAtMs;
    public AspectRatio playbackRate;

    public final void setAccumulated(long accumulatedMs) {
        // Resetting startedAtMs while running makes the new accumulated value the base for later
        // elapsed time, so time already counted is not added twice.
        this.accumulatedMs = accumulatedMs;
        if (this.running) {
            this.startedAtMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final long getTimestamp() {
        long l = accumulatedMs;
        if (running) {
            long elapsed = SystemClock.elapsedRealtime() - startedAtMs;
            AspectRatio rate = this.playbackRate;
            // At speed 1.0 the elapsed time goes through msToUs; at other speeds it is
            // multiplied by rate.widthMillis.
            l += rate.width == 1.0F ? ArraySearch.msToUs(elapsed) : elapsed * rate.widthMillis;
        }
        return l;
    }

    @Override
    public final void setListener(AspectRatio aspectRatio) {
        if (this.running) {
            // The position is folded into accumulatedMs at the old rate before switching, so the
            // new rate only applies to time after the change.
            this.setAccumulated(getTimestamp());
        }
        this.playbackRate = aspectRatio;
    }

    @Override
    public final AspectRatio getRate() {
        return this.playbackRate;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
