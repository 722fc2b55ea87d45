/*
 * Builds and starts an ad config load for a request, using one of three component graphs chosen by
 * variant. Each constructor fixes the variant and stores a different object in module: an
 * AdHolder2 for 0, a MultiCallback for 1 and a TargetingInfo for 2. provide first writes the
 * request config, the bundle and a TaggedWrapper of request, config and tracker into the stored
 * AdSession. It then attaches ad items, and for variant 2 targeting, depending on SharedDefaults
 * flags. Finally it builds the component, takes its ConfigLoader and returns the timed fetch of
 * its default load. The session is changed in place, so each call replaces the fields the previous
 * call set.
 */
package unnamed;

import android.os.Bundle;

public final class ComponentProvider2 extends AppComponentProvider {
    public final AppComponents builder;
    /**
     * Written on every provide call. Its nonceSize, ivSize and currentAd fields, and by flag
     * tagSize and shownFlag, carry the request into the loader builder.
     */
    public final AdSession context;
    public final OfflineAdTracker scopeFactory;
    public final AdItemCollection extras;
    /**
     * 0, 1 or 2, fixed by the constructor that ran; it decides the type held in module and the
     * component built in provide.
     */
    public final int variant;
    public final SignalRegistry dependencies;
    /**
     * Variant-specific input cast back by variant in provide: AdHolder2 for 0, MultiCallback for
     * 1, TargetingInfo for 2.
     */
    public final Object module;

    /**
     * Variant 0. The holder is checked with Checks.checkRequirement in provide before it is used.
     */
    public ComponentProvider2(AppComponents adTypeConfigurationBuilder, AdHolder2 holder, AdSession session, SignalRegistry signalRegistry, OfflineAdTracker tracker, AdItemCollection adItems) {
        this.variant = 0;
        this.builder = adTypeConfigurationBuilder;
        this.module = holder;
        this.context = session;
        this.dependencies = signalRegistry;
        this.scopeFactory = tracker;
        this.extras = adItems;
    }

    /**
     * Variant 1. The callback is checked in provide before the component is built.
     */
    public ComponentProvider2(AppComponents adTypeConfigurationBuilder, AdSession session, MultiCallback signalCallbacksFactory, SignalRegistry signalRegistry, OfflineAdTracker tracker, AdItemCollection adItems) {
        this.variant = 1;
        this.builder = adTypeConfigurationBuilder;
        this.context = session;
        this.module = signalCallbacksFactory;
        this.dependencies = signalRegistry;
        this.scopeFactory = tracker;
        this.extras = adItems;
    }

    /**
     * Variant 2. The targeting may be null; provide then skips attaching it.
     */
    public ComponentProvider2(AppComponents adTypeConfigurationBuilder, AdSession session, SignalRegistry signalRegistry, TargetingInfo targeting, OfflineAdTracker tracker, AdItemCollection adItems) {
        this.variant = 2;
        this.builder = adTypeConfigurationBuilder;
        this.context = session;
        this.dependencies = signalRegistry;
        this.module = targeting;
        this.scopeFactory = tracker;
        this.extras = adItems;
    }

    @Override
    public final LabeledFuture provide(final RequestConfig3 RequestConfig3,
                                       final Bundle adStringBundle,
                                       final AdConfig2 adConfig,
                                       final AdRequest adRequest) {
        // Variant 2 is served by the default branch.
        switch (variant) {
            default: {
                AdSession session = context;
                // The session fields are set before AdLoaderBuilder wraps the session, so they are
                // already in place when the builder is made.
                session.nonceSize = RequestConfig3;
                session.ivSize = adStringBundle;
                // The trailing 7 is passed unchanged in all three variants.
                session.currentAd = new TaggedWrapper(adRequest, adConfig, scopeFactory, 7);
                // Only this variant attaches targeting, and only when the flag is on and a
                // TargetingInfo was given. Otherwise tagSize keeps whatever value the session
                // already held.
                if ((Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.ATTACH_TARGETING)) {
                    TargetingInfo targeting = (TargetingInfo) this.module;
                    if (targeting != null) {
                        session.tagSize = targeting;
                    }
                }
                // All three variants attach the ad items under the same flag. When the flag is
                // off, shownFlag keeps its earlier value from a previous call.
                if ((Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.ATTACH_AD_ITEMS)) {
                    session.shownFlag = extras;
                }
                AppComponents adTypeConfigurationBuilder = builder.self;
                AdLoaderBuilder loaderBuilder = new AdLoaderBuilder(session);
                SignalRegistry registry = dependencies;
                // The registry is checked before it is handed to the component, here and in both
                // other branches.
                Checks.checkRequirement(registry, SignalRegistry.class);
                ConfigLoader loader = new BasicAdComponent(adTypeConfigurationBuilder,
                        new CallbackDispatcher(23), registry, loaderBuilder,
                        new ServiceHolder2(26, false), null, null).get();
                // The caller receives fetchWithTimeout applied to loadDefault's result on the same
                // loader.
                return loader.fetchWithTimeout(loader.loadDefault());
            }
            case 1: {
                AdSession session = context;
                session.nonceSize = RequestConfig3;
                session.ivSize = adStringBundle;
                session.currentAd = new TaggedWrapper(adRequest, adConfig, scopeFactory, 7);
                if ((Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.ATTACH_AD_ITEMS)) {
                    session.shownFlag = extras;
                }
                AppComponents adTypeConfigurationBuilder = builder.self;
                AdLoaderBuilder loaderBuilder = new AdLoaderBuilder(session);
                SignalRegistry registry = dependencies;
                Checks.checkRequirement(registry, SignalRegistry.class);
                MultiCallback callback = (MultiCallback) module;
                Checks.checkRequirement(callback, MultiCallback.class);
                // Unlike variant 2, the loader comes from the component's loaderProvider field and
                // is cast to ConfigLoader.
                ConfigLoader loader = (ConfigLoader) new MultiCallbackComponent(adTypeConfigurationBuilder, new CallbackDispatcher(23),
                        registry, loaderBuilder,
                        new ServiceHolder2(26, false),
                        callback, null, null).loaderProvider.get();
                return loader.fetchWithTimeout(loader.loadDefault());
            }
            case 0: {
                AdSession session = context;
                session.nonceSize = RequestConfig3;
                session.ivSize = adStringBundle;
                session.currentAd = new TaggedWrapper(adRequest, adConfig, scopeFactory, 7);
                if ((Boolean) SharedDefaults.INSTANCE.config.get(AppConfig.ATTACH_AD_ITEMS)) {
                    session.shownFlag = extras;
                }
                AppComponents adTypeConfigurationBuilder = builder.self;
                AdLoaderBuilder loaderBuilder = new AdLoaderBuilder(session);
                // Only variant 0 builds a listener adapter, with a null first argument and 19.
                BoundaryListenerAdapter listenerAdapter = new BoundaryListenerAdapter(null, 19);
                SignalRegistry registry = dependencies;
                Checks.checkRequirement(registry, SignalRegistry.class);
                AdHolder2 holder = (AdHolder2) module;
                Checks.checkRequirement(holder, AdHolder2.class);
                ConfigLoader loader = (ConfigLoader) new AdHolderComponent(adTypeConfigurationBuilder, listenerAdapter,
                        holder, new CallbackDispatcher(23), registry,
                        loaderBuilder,
                        new ServiceHolder2(26, false), null, null).loaderProvider.get();
                return loader.fetchWithTimeout(loader.loadDefault());
            }
        }
    }
}
