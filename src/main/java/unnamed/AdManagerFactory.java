package unnamed;

import android.content.Context;

/**
 * The broker's factory of in-process banner managers (InitTask2's fallback route). Without a
 * module to load a full manager from, createAdManager gives the empty one, which loads nothing.
 */
public final class AdManagerFactory {
    public Object createAdManager(Context context, AdConfigParcel config, String adUnitId, ConfigService callback, int version) {
        return new EmptyAdManager();
    }
}
