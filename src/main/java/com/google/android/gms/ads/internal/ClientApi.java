package com.google.android.gms.ads.internal;

import android.content.Context;

import unnamed.AdConfigParcel;
import unnamed.AdEventDispatcher;
import unnamed.AdHolder;
import unnamed.AdHolder2;
import unnamed.AdLoader5;
import unnamed.AdLoaderController;
import unnamed.AdManagerInterface;
import unnamed.AdRequest2;
import unnamed.AdRequestBuilder3;
import unnamed.AdRequestPipeline;
import unnamed.AdRequestProvider;
import unnamed.AppComponents;
import unnamed.CachedProvider;
import unnamed.CallbackRelay;
import unnamed.ClientLogger;
import unnamed.ComponentFactory4;
import unnamed.DeepLinkResolver;
import unnamed.DependencyProvider;
import unnamed.IAdService;
import unnamed.InitListener;
import unnamed.LazyProvider2;
import unnamed.ListenerDispatcher;
import unnamed.MultiDispatcher;
import unnamed.Provider2;
import unnamed.SetRegistry;
import unnamed.WrappedObject;

/**
 * The SDK's own entry to its ad service, in this process: it makes the ad managers and the ad
 * service of an ad unit from the app's component graph ({@link AppComponents}), which the first
 * call starts. Only the ad server behind them is out of reach.
 */
public class ClientApi {
    /** The API as the client's service locator names it. */
    public static final AdHolder2 API = new AdHolder2(0);

    /** The graph for the context, started with the adapter creator and client version. */
    private static AppComponents graph(Context context, Object adapterCreator, int version) {
        return AppComponents.getInstance(context, (InitListener) adapterCreator, version);
    }

    /** The interstitial manager of adUnitId: a controller over the graph's full-screen loader. */
    public AdManagerInterface C3(Object context, Object adSize, String adUnitId, Object adapterCreator, int version) {
        Context ctx = (Context) WrappedObject.unwrap(context);
        AppComponents graph = graph(ctx, adapterCreator, version);
        ClientLogger client = (ClientLogger) graph.schedulerProvider.get();
        AdEventDispatcher events = new AdEventDispatcher(client);
        CallbackRelay relay = new CallbackRelay((AdHolder) graph.rootProvider.get());
        AdLoader5 loader = new AdLoader5(ctx, graph.getExecutor(), graph, events, relay, new AdRequestBuilder3());
        return new AdLoaderController(ctx, (AdConfigParcel) adSize, adUnitId, loader, events, relay,
                (AdRequest2) graph.versionInfoProvider.get(), (DeepLinkResolver) graph.loaderProvider.get(),
                client);
    }

    /**
     * The app open manager of adUnitId: the AdLoader the ad unit's graph (ComponentFactory4 kind 4)
     * builds, loading through a request pipeline over the unit's listeners.
     */
    public AdManagerInterface P1(Object context, Object adSize, String adUnitId, Object adapterCreator, int version) {
        Context ctx = (Context) WrappedObject.unwrap(context);
        AppComponents graph = graph(ctx, adapterCreator, version);
        LazyProvider2 listeners = LazyProvider2.of(new DependencyProvider(graph.rootProvider, 20));
        LazyProvider2 pipeline = LazyProvider2.of((Provider2) () -> new AdRequestPipeline(ctx, graph.getExecutor(), graph,
                (ListenerDispatcher) listeners.get(), (AdConfigParcel) adSize));
        return (AdManagerInterface) new ComponentFactory4(SetRegistry.of(graph), SetRegistry.of(ctx), SetRegistry.of(adUnitId), pipeline,
                listeners, new AdRequestProvider(graph.versionInfoProvider.get()), graph.schedulerProvider).get();
    }

    /** The ad service of adUnitId: the stub the graph of one ad unit (MultiDispatcher kind 14) builds. */
    public IAdService R1(Object context, String adUnitId, Object adapterCreator, int version) {
        Context ctx = (Context) WrappedObject.unwrap(context);
        MultiDispatcher unit = new MultiDispatcher(graph(ctx, adapterCreator, version), ctx, adUnitId);
        return (IAdService) ((CachedProvider) unit.secondaryRef).get();
    }
}
