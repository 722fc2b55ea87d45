package unnamed;

import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

/**
 * Drops frames that arrive sooner than a minimum interval after the last frame posted.
 */
public final class FrameThrottler {
    /** The time in nanoseconds of the minimum interval between frames. */
    public final long minIntervalNanos;
    /** Whether no frame has been posted yet. */
    public boolean isFirstFrame;
    /** The timestamp of the previously posted frame in nanoseconds. */
    public long lastTimestamp;

    public FrameThrottler() {
        // The flag value is in milliseconds and is converted to nanoseconds to match
        // SurfaceTexture timestamps. For example, 100 ms becomes 100,000,000 ns.
        this.minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(((Long) SharedDefaults.instance.flags.get(AppConfig.minFrameIntervalMs)).longValue());
        this.isFirstFrame = true;
    }

    /** Notifies the sink of a frame. */
    public final void onFrameAvailable(SurfaceTexture surfaceTexture, ResultReceiver videoView) {
        if (videoView == null) {
            return;
        }
        long timestamp = surfaceTexture.getTimestamp();
        // Math.abs means a timestamp that jumps backwards by less than the interval is also
        // dropped. With a 100 ms interval, frames at 0, 50 and 120 ms give posts at 0 and 120
        // only.
        if (!isFirstFrame && Math.abs(timestamp - lastTimestamp) < minIntervalNanos) {
            return;
        }
        isFirstFrame = false;
        lastTimestamp = timestamp;
        BrowserUtils.mainHandler.post(new RunnableTask(videoView, 3));
    }
}
