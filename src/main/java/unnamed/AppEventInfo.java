package unnamed;

import android.os.IBinder;

/** Where an ad's app events go: the binder of the remote listener, or null for none. */
public class AppEventInfo {
    public IBinder binder;
}
