package unnamed;

import android.os.SystemClock;

/**
 * Decides when each video frame is released. state is how far the first frame has got (0 not yet
 * allowed, 1 only once started, 2 after a stream change, 3 rendered); times are in microseconds
 * and MIN_VALUE + 1 is unset.
 */
public final class Storage {
    public final PositionState position = new PositionState();
    public HandlerFactory handlerFactory;
    public int state;
    public long lastUpdate = -9223372036854775807L;
    public long anchorTimeUs = -9223372036854775807L;
    public long pendingTimeUs = -9223372036854775807L;
    public long syncTimeUs = -9223372036854775807L;

    /** Lowers state to newState; a higher value leaves it. */
    public final void notifyState(int newState) {
        this.state = Math.min(this.state, newState);
    }

    /**
     * What to do with the frame at timeUs: 0 release now, 1 release at info.releaseTimeNs, 2 drop,
     * 4 try again later, 5 ignore (before the stream start).
     */
    public final int process(long timeUs, long positionUs, long elapsedRealtimeUs, long streamStartUs,
            boolean isLast, Policy info) {
        if (this.anchorTimeUs == -9223372036854775807L) {
            this.anchorTimeUs = positionUs;
        }
        long elapsedSinceUs = SystemClock.elapsedRealtime() * 1000 - elapsedRealtimeUs;
        long earlyUs = timeUs - positionUs - elapsedSinceUs;
        info.earlyUs = earlyUs;
        if (timeUs < streamStartUs && !isLast) {
            return 5;
        }
        if (this.state != 3) {
            // The first frame goes out at once.
            this.state = 3;
            return 0;
        }
        if (positionUs == this.anchorTimeUs) {
            return 4;
        }
        info.releaseTimeNs = System.nanoTime() + earlyUs * 1000;
        if (earlyUs < -30000 && !isLast) {
            return 2;
        }
        return earlyUs > 50000 ? 4 : 1;
    }
}
