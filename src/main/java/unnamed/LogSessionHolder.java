/*
 * Wraps a platform LogSessionId; loading the class calls LogSessionHelper.touchSessionId once.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
  public static final int DEFAULT;

  public final LogSessionId sessionId;

  static {
    DEFAULT = 0;
    LogSessionHelper.touchSessionId();
  }

  public LogSessionHolder(LogSessionId sessionId) {
    this.sessionId = sessionId;
  }
}
