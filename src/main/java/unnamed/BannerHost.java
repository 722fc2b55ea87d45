package unnamed;

import android.content.Context;

/** A video host whose receiver is set up once, on first show. */
public abstract class BannerHost extends HostCallbacks {
    public ResultReceiver receiver;
    public boolean initialized;

    public BannerHost(Context context) {
        super(context);
    }
}
