package unnamed;

import android.content.Context;

/** Builds the ad service through the in-process provider, when one is set. */
public final class AdServiceBuilder {
    public final NetworkInfoProvider provider;
    public final Context context;

    public AdServiceBuilder(NetworkInfoProvider provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    /** Null when remoteOnly is set or no provider is set, since no remote service exists here. */
    public final Object build(Context context, boolean remoteOnly) {
        if (remoteOnly || this.provider == null) {
            return null;
        }
        return this.provider.createAdService(context);
    }
}
