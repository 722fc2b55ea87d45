package unnamed;

import android.content.Context;

/** One playback's session with the platform's media metrics service. */
public final class PlaybackSession {
    public final Context context;
    public final android.media.metrics.PlaybackSession metricsSession;

    public PlaybackSession(Context context, android.media.metrics.PlaybackSession metricsSession) {
        this.context = context.getApplicationContext();
        this.metricsSession = metricsSession;
    }
}
