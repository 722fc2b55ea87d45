package unnamed;

import java.util.ArrayList;

/** The media preloads now running (LoaderTask entries), read and changed on the main thread. */
public final class LoaderRegistry {
    public final ArrayList entries = new ArrayList();

    /** True when a preload was started for view. */
    public boolean isRegistered(AdWebViewInterface view) {
        for (Object entry : entries) {
            if (((LoaderTask) entry).listener == view) {
                return true;
            }
        }
        return false;
    }
}
