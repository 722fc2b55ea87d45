package unnamed;

import android.content.Context;

/** A video host whose receiver is set up once, on first show. */
public abstract class BannerHost extends HostCallbacks {
    public ResultReceiver receiver;
    public boolean initialized;
    /** Where track details of the playing media are posted; null when nothing listens. */
    public AnalyticsTracker eventSink;
    /** Width of the playing video track, once known. */
    public Integer trackWidth;
    /** Told when the player is prepared. */
    public ActionCallbacks preparedCallback;

    public BannerHost(Context context) {
        super(context);
    }
}
