package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * What app info for an ad config is collected from: the context, the registry entries at the
 * time and the config.
 */
public final class AppInfoCollector2 {
    public final Context context;
    public final ArrayList entries;
    public final AdConfig2 config;

    public AppInfoCollector2(Context context, ArrayList entries, AdConfig2 config) {
        this.context = context;
        this.entries = entries;
        this.config = config;
    }
}
