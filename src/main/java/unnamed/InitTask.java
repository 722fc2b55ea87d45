/*
 * Offers three ways to get an ad manager for one placement. It can go through a binder-based
 * AdRequestService, fall back to the owning session's factory, or return an EmptyAdManager after
 * sending an ad event. All three use the context, config, placement id and callback given to the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class InitTask extends ServiceLocator {
    public final Context context;
    public final ConfigService callback;
    public final AdConfigParcel config;
    public final String placementId;
    public final AdSession owner;

    public InitTask(AdSession adSession, Context context, AdConfigParcel adConfigParcel, String string, ConfigService callback) {
        this.context = context;
        this.config = adConfigParcel;
        this.placementId = string;
        this.callback = callback;
        this.owner = adSession;
    }

    @Override
    public final Object createDefault() {
        String string = StringDecoder.decode(-1704994642327605L);
        AdSession.sendAdEvent(this.context, string);
        return new EmptyAdManager();
    }

    @Override
    public final Object createFromBinder(AdRequestService adRequestService) {
        return adRequestService.createInterstitialAd(new ContextHandle(this.context), this.config, this.placementId, this.callback, 243799000);
    }

    @Override
    public final Object createFallback() {
        // The owner's keySize field is cast to BinderInterfaceFactory, so it must hold one or this
        // throws ClassCastException.
        BinderInterfaceFactory factory = (BinderInterfaceFactory) this.owner.keySize;
        ConfigService callback = this.callback;
        return factory.createAdManager(this.context, this.config, this.placementId, callback, 1);
    }
}
