package unnamed;

import android.content.Context;

/**
 * Finds the native ad loader builder for an ad unit: from the ad service when it is there,
 * otherwise a loader that has nothing to load.
 */
public final class RemoteCreator extends ServiceLocator {
    public final AdSession session;
    public final Context context;
    public final String adUnitId;
    public final ConfigService adapterCreator;

    public RemoteCreator(AdSession session, Context context, String adUnitId, ConfigService adapterCreator) {
        this.session = session;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createFromBinder(AdRequestService service) {
        return service.createRewardedAd(new ContextHandle(this.context), this.adUnitId, this.adapterCreator, 243799000);
    }

    @Override
    public final Object createDefault() {
        return new NoOpAdCallback();
    }

    @Override
    public final Object createFallback() {
        return null;
    }

    public final Object create(Context context, boolean fromBinder) {
        return resolveService(context, fromBinder);
    }
}
