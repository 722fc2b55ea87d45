package unnamed;

import android.content.Context;

/**
 * Gives a service locator three ways to produce a banner ad manager from the stored context,
 * config parcel, ad unit id and callback. createFromBinder goes through a remote AdRequestService,
 * createFallback through the owner's local factory, and createDefault sends an ad event and
 * returns an empty manager.
 */
public final class InitTask2 extends ServiceLocator {
    public final Context context;
    public final AdConfigParcel request;
    public final String tag;
    public final ConfigService callback;
    public final AdSession owner;

    public InitTask2(final AdSession owner, final Context context, final AdConfigParcel adConfigParcel, final String adUnitId, final ConfigService configService) {
        this.context = context;
        this.request = adConfigParcel;
        this.tag = adUnitId;
        this.callback = configService;
        this.owner = owner;
    }

    @Override
    public final Object createDefault() {
        AdSession.sendAdEvent(this.context, StringDecoder.decode(-1705024707098677L));
        return new EmptyAdManager();
    }

    @Override
    public final Object createFromBinder(final AdRequestService adRequestService) {
        // The context travels in an ObjectWrapper; the integer 243799000 is passed through as
        // given.
        return adRequestService.createBannerAd(new ObjectWrapper(this.context), this.request, this.tag, this.callback, 243799000);
    }

    @Override
    public final Object createFallback() {
        // The owner's keySize field is cast to AdManagerFactory here, so it must hold one whenever
        // the fallback path runs.
        return ((AdManagerFactory) this.owner.keySize).createAdManager(this.context, this.request, this.tag, this.callback, 4);
    }
}
