package unnamed;

import android.content.Context;

/**
 * Finds the ad service's settings: from the statically loaded service when it is there, else the
 * controller that does nothing, else through the in-process provider, when one is set.
 */
public final class AdServiceBuilder extends ServiceLocator {
    public final NetworkInfoProvider provider;
    public final Context context;

    public AdServiceBuilder(NetworkInfoProvider provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public final Object createFromBinder(AdRequestService service) {
        return service.getMobileAdsSettings(new ObjectWrapper(this.context), 243799000);
    }

    @Override
    public final Object createDefault() {
        return new EmptyAdController();
    }

    /** Null when no provider is set. */
    @Override
    public final Object createFallback() {
        return this.provider == null ? null : this.provider.createAdService(this.context);
    }

    public final Object build(Context context, boolean fromBinder) {
        return resolveService(context, fromBinder);
    }
}
