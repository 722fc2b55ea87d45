/*
 * Builds an ad load for one request. createSession fills the shared AdSession with the request
 * context, the extras, and a TaggedWrapper around request, config and tracker. It then builds a
 * BasicAdComponent on top of it and returns the loader's default load wrapped in fetchWithTimeout.
 * sessionHolder is a single object kept for the instance, so each call overwrites the fields set
 * by the previous call.
 */
package unnamed;

import android.os.Bundle;

public final class SessionCreatorImpl extends SessionCreator {
    public final AppComponents bridge;
    public final AdSession sessionHolder;
    public final SignalRegistry provider;
    public final OfflineAdTracker factory;
    public final AdItemCollection settings;

    public SessionCreatorImpl(AppComponents bridge,
                              AdSession sessionHolder,
                              SignalRegistry provider,
                              OfflineAdTracker factory,
                              AdItemCollection settings) {
        this.bridge = bridge;
        this.sessionHolder = sessionHolder;
        this.provider = provider;
        this.factory = factory;
        this.settings = settings;
    }

    @Override
    public final LabeledFuture createSession(RequestConfig3 context,
                                             Bundle extras,
                                             AdConfig adConfig,
                                             AdRequestInfo adRequest) {
        AdSession b = this.sessionHolder;

        b.nonceSize = context;
        b.ivSize = extras;
        OfflineAdTracker tracker =
                this.factory;

        b.currentAd = new TaggedWrapper(adRequest,
                adConfig, tracker, 7);

        ConfigFlag a = FlagKeys.USE_SETTINGS_SHARING;

        // shownFlag is set only with USE_SETTINGS_SHARING; otherwise it keeps whatever an earlier
        // call left there.
        if ((boolean) Flags.INSTANCE.options.get(a)) {
            b.shownFlag = settings;
        }

        AppComponents appComponents = this.bridge.self;
        AdLoaderBuilder dynamicAdLoaderBuilder = new AdLoaderBuilder(b);
        SignalRegistry provider = this.provider;
        // Fails before any component is built if provider is null.
        ParcelUtils.checkNotNullOfClass(provider, SignalRegistry.class);

        ConfigLoader loader =

                new BasicAdComponent(appComponents,
                        new CallbackDispatcher(23), provider, dynamicAdLoaderBuilder,

                        new ServiceHolder2(26,
                                false), null, null)

                        .get();

        return loader.fetchWithTimeout(
                loader.loadDefault());
    }
}
