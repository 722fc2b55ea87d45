package unnamed;

import android.os.Handler;

/**
 * Where exceptions of a web view are posted: its handler, null until the view is attached.
 */
public final class ReportSink {
    public volatile Handler handler;
    /** The player's listener its events reach; target is the player. Null until attached. */
    public PlayerCallback host;
}
