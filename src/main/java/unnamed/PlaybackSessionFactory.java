/*
 * Creates the identifier for a media-metrics playback session. It fetches a MediaMetricsManager
 * from the context and opens a new playback session on it. When no manager is available, it logs a
 * warning and returns an identifier built from LogSessionId.LOG_SESSION_ID_NONE. LogSessionId and
 * MediaMetricsManager exist only from API level 31.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class PlaybackSessionFactory {
   public static MediaSourceId createSession(
           Context context, SessionListener listener, boolean forceCreation, String contentId) {
      LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
      MediaMetricsManager manager =
              (MediaMetricsManager) context.getSystemService(EncodedStrings.decode(-975309763508277L));
      PlaybackSession session = manager == null ? null : new PlaybackSession(context, manager.createPlaybackSession());
      if (session == null) {
         EncodedStrings.decode(-930122412587061L);
         CoroutineUtils.logWarning(EncodedStrings.decode(-930182542129205L));
         return new MediaSourceId(id, contentId);
      }
      // The session is registered with the listener only when forceCreation is set, but its id is
      // returned either way.
      if (forceCreation) listener.addListener(session);
      id = session.metricsSession.getSessionId();
      return new MediaSourceId(id, contentId);
   }
}
