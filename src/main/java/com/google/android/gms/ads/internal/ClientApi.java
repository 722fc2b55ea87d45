package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdConfigParcel;
import unnamed.AdEventDispatcher;
import unnamed.AdEventListenerProxy;
import unnamed.AdHolder;
import unnamed.AdHolder2;
import unnamed.AdLoader2;
import unnamed.AdLoader5;
import unnamed.AdLoaderController;
import unnamed.AdManagerInterface;
import unnamed.AdManagerView;
import unnamed.AdRequest2;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestBuilder3;
import unnamed.AdRequestPipeline;
import unnamed.AdRequestProvider;
import unnamed.AdRequestService;
import unnamed.AdRequestService2;
import unnamed.AppComponents;
import unnamed.BinderBase;
import unnamed.BinderProxy5;
import unnamed.CachedProvider;
import unnamed.CallbackRelay;
import unnamed.ClientLogger;
import unnamed.ComponentFactory4;
import unnamed.ConfigService;
import unnamed.DeepLinkResolver;
import unnamed.DependencyProvider;
import unnamed.FragmentCallbacks;
import unnamed.IAdService;
import unnamed.IAdServiceProxy;
import unnamed.InitListener;
import unnamed.LazyProvider2;
import unnamed.ListenerDispatcher;
import unnamed.MultiDispatcher;
import unnamed.OfflineAdListener;
import unnamed.OverlayActivity;
import unnamed.OverlayViewHolder;
import unnamed.Provider2;
import unnamed.RemoteAppService;
import unnamed.ResultCallback10;
import unnamed.ServiceInterface4;
import unnamed.SetRegistry;
import unnamed.StringDecoder;
import unnamed.VideoSizeTracker;
import unnamed.WrappedObject;

/**
 * The SDK's own entry to its ad service, in this process: the binder the client's service locator
 * loads, attached under the descriptor it asks for, whose {@link AdRequestService} members make the
 * ad managers and services of an ad unit from the app's component graph ({@link AppComponents}),
 * which the first call starts. Only the ad server behind them is out of reach.
 */
public class ClientApi extends BinderBase implements AdRequestService {
    /** The API as the client's service locator names it. */
    public static final AdHolder2 API = new AdHolder2(0);

    public ClientApi() {
        super(StringDecoder.decode(-1749640827369525L));
    }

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
                graph.versionInfoProvider.get(), (DeepLinkResolver) graph.loaderProvider.get(),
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

    /** The native ad view delegate over the client's ad view (the outer view) and its container. */
    @Override
    public RemoteAppService queryLocalAds(WrappedObject adView, WrappedObject container) {
        return new OverlayViewHolder((FrameLayout) WrappedObject.unwrap(adView), (FrameLayout) WrappedObject.unwrap(container));
    }

    /** The banner manager of adUnitId: a view over the graph's banner loader. */
    @Override
    public AdManagerInterface createBannerAd(WrappedObject context, AdConfigParcel adSize, String adUnitId, ConfigService adapterCreator, int version) {
        Context ctx = (Context) WrappedObject.unwrap(context);
        AppComponents graph = graph(ctx, adapterCreator, version);
        ClientLogger client = (ClientLogger) graph.schedulerProvider.get();
        AdEventDispatcher events = new AdEventDispatcher(client);
        return new AdManagerView(ctx, adSize, adUnitId, new AdLoader2(ctx, graph.getExecutor(), adSize, graph, events,
                new AdEventListenerProxy(), new AdRequestBuilder3(), new VideoSizeTracker()), events,
                graph.versionInfoProvider.get(), client);
    }

    @Override
    public AdManagerInterface createInterstitialAd(WrappedObject context, AdConfigParcel adSize, String adUnitId, ConfigService adapterCreator, int version) {
        return C3(context, adSize, adUnitId, adapterCreator, version);
    }

    /** The native loader builder of adUnitId. */
    @Override
    public ServiceInterface4 createRewardedAd(WrappedObject context, String adUnitId, ConfigService adapterCreator, int version) {
        Context ctx = (Context) WrappedObject.unwrap(context);
        return new AdRequestBuilder(graph(ctx, adapterCreator, version), ctx, adUnitId);
    }

    @Override
    public AdManagerInterface createAppOpenAd(WrappedObject context, AdConfigParcel adSize, String adUnitId, ConfigService adapterCreator, int version) {
        return P1(context, adSize, adUnitId, adapterCreator, version);
    }

    @Override
    public IAdService createNativeAd(WrappedObject context, String adUnitId, ConfigService adapterCreator, int version) {
        return R1(context, adUnitId, adapterCreator, version);
    }

    /** The preload service: the graph's WebAdapter (DependencyProvider kind 27). */
    @Override
    public ResultCallback10 createSearchAd(WrappedObject context, ConfigService adapterCreator, int version) {
        return (ResultCallback10) graph((Context) WrappedObject.unwrap(context), adapterCreator, version).preloadProvider.get();
    }

    /** Its only caller is the banner view, for a size of the format it names: the banner manager. */
    @Override
    public AdManagerInterface createAdManager(WrappedObject context, AdConfigParcel adSize, String adUnitId, int version) {
        return createBannerAd(context, adSize, adUnitId, null, version);
    }

    /** The overlay that shows a full-screen ad in the given activity, as the overlay host makes it. */
    @Override
    public FragmentCallbacks getVersionInfo(WrappedObject activity) {
        return new OverlayActivity((Activity) WrappedObject.unwrap(activity), 1);
    }

    /** The offline ads notifier: the graph's QuadFactory kind 12. */
    @Override
    public OfflineAdListener createAdLoader(WrappedObject context, ConfigService adapterCreator, int version) {
        return (OfflineAdListener) graph((Context) WrappedObject.unwrap(context), adapterCreator, version).quadServiceProvider.get();
    }

    /** The settings service: the graph's MobileAdsStub (ProviderFactory4). */
    @Override
    public IAdServiceProxy getMobileAdsSettings(WrappedObject context, int version) {
        return (IAdServiceProxy) graph((Context) WrappedObject.unwrap(context), null, version).adManagerProvider.get();
    }

    /** The presenter of the inspector's ads: the graph's NativeAdPresenter (CacheHolder kind 17). */
    @Override
    public AdRequestService2 createOutOfContextAd(WrappedObject activity, ConfigService adapterCreator, int version) {
        return (AdRequestService2) graph((Context) WrappedObject.unwrap(activity), adapterCreator, version).requestCacheProvider.get();
    }

    /**
     * The project holds no service-side signal broker (only its client proxy), so this answers as
     * a missing service does: null, which the client's AdRequestManager reports as an error.
     */
    @Override
    public BinderProxy5 createCustomAd(WrappedObject context, ConfigService adapterCreator, int version) {
        return null;
    }
}
