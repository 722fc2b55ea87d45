/*
 * Copies the log session id held by a media source id into a MediaFormat as a string entry, unless
 * the id is LOG_SESSION_ID_NONE.
 */
package unnamed;

import android.media.MediaFormat;
import android.media.metrics.LogSessionId;

public abstract class MediaMetricsHelper {
    public static void setLogSessionId(FormatWrapper formatWrapper, MediaSourceId mediaSourceId) {
        LogSessionHolder logSessionHolder = mediaSourceId.holder;
        // getClass() throws NullPointerException here when the holder is null.
        logSessionHolder.getClass();
        LogSessionId logSessionId = logSessionHolder.sessionId;
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            MediaFormat mediaFormat = formatWrapper.format;
            String stringId = logSessionId.getStringId();
            mediaFormat.setString(StringDecoder.decode(-977762189834293L), stringId);
        }
    }
}
