/*
 * Offers three ways to obtain an ad manager for one context, config parcel and key. It can ask a
 * remote AdRequestService, build one through the factory held in the owning AdSession, or send an
 * ad event and return an EmptyAdManager.
 */
package unnamed;

import android.content.Context;

public final class ContextLoader extends ServiceLocator {
    public final Context context;
    public final AdConfigParcel listener;
    public final String key;
    public final AdSession owner;

    public ContextLoader(AdSession adSession, Context context, AdConfigParcel adConfigParcel, String str) {
        this.context = context;
        this.listener = adConfigParcel;
        this.key = str;
        this.owner = adSession;
    }

    @Override
    public final Object createDefault() {
        AdSession.sendAdEvent(this.context, StringDecoder.decode(-1705063361804341L));
        return new EmptyAdManager();
    }

    @Override
    public final Object createFromBinder(AdRequestService adRequestService) {
        return adRequestService.createAdManager(new ObjectWrapper(this.context), this.listener, this.key, 243799000);
    }

    @Override
    public final Object createFallback() {
        // The session's keySize field holds the factory; the remaining arguments are passed
        // exactly as written.
        BinderInterfaceFactory binderInterfaceFactory = (BinderInterfaceFactory) this.owner.keySize;
        return binderInterfaceFactory.createAdManager(this.context, this.listener, this.key, null, 3);
    }
}
