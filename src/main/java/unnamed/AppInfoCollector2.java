package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * What app info is collected from: the context, the registry entries at the time and the version
 * info the SDK was set up with.
 */
public final class AppInfoCollector2 {
    public final Context context;
    public final ArrayList entries;
    public final AdRequest2 config;

    public AppInfoCollector2(Context context, ArrayList entries, AdRequest2 config) {
        this.context = context;
        this.entries = entries;
        this.config = config;
    }
}
