/*
 * Copies the log session id held for a media source onto an AudioTrack, leaving the track
 * untouched when the id is LOG_SESSION_ID_NONE.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackUtil
{
    public static void applySessionId(AudioTrack track, MediaSourceId sourceId)
    {
        LogSessionHolder holder = sourceId.holder;
        // Throws NullPointerException when the source id has no holder, before the track is
        // touched.
        holder.getClass();
        LogSessionId sessionId = holder.sessionId;
        if (!sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE))
        {
            track.setLogSessionId(sessionId);
        }
    }
}
