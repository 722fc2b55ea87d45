package unnamed;

import android.content.Context;

/**
 * Finds the ad service's settings: from the statically loaded service when it is there, else the
 * controller that does nothing. The broker (owner) holds no creator of the settings service, so
 * the fallback finds none.
 */
public final class AdServiceBuilder extends ServiceLocator {
    public final AdSession owner;
    public final Context context;

    public AdServiceBuilder(AdSession owner, Context context) {
        this.owner = owner;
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

    @Override
    public final Object createFallback() {
        return null;
    }

    public final Object build(Context context, boolean fromBinder) {
        return resolveService(context, fromBinder);
    }
}
