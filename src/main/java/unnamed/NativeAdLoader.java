/*
 * Loads an ad through a remote adapter and then turns the result into an ad object, with the path
 * chosen by the integer type given at construction. Type 0 uses a load-options graph, type 1
 * builds a banner sized as fluid, inline adaptive or fixed, and any other type assembles a native
 * ad. execute asks the adapter behind the holder's RemoteFlag proxy to load, passing the request
 * parcel, the JSON extras and the holder's callback listener. fetch reads the result back from
 * that same proxy and builds a component graph around it. In each fetch path the callback listener
 * gets an AdapterEventForwarder built from the graph's emitters, and an AdapterListener on the
 * proxy feeds the graph's adapter event emitter. Adapter failures surface as WrappedException, and
 * a native result whose format the request did not list raises CodedError with code 1.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * The four fields are final and set once, so the loader holds no changing state; execute and fetch
 * both switch on type. The AdInfoHolder passed to either method must hold a RemoteFlag in holder
 * and an AdapterCallbackListener in listener, because every path casts them to those types without
 * checking.
 */
public final class NativeAdLoader implements TaskRunner2 {
    /**
     * Picks the branch in both execute and fetch: 0, 1, or any other value, which all take the
     * native path and behave alike.
     */
    public final int type;
    public final Context context;
    /**
     * Declared as Object because the component type it must have depends on type. fetch casts it
     * for types 0 and other values to AdLoadComponent and for type 1 to BannerComponent, so a
     * wrong component shows up as a ClassCastException only when fetch runs, not here.
     */
    public final Object injector;
    /**
     * Runs the AdapterListener callbacks that fetch registers on the adapter event emitter;
     * execute does not use it.
     */
    public final Executor executor;

    /**
     * Stores its arguments without any checks; a null injector fails only later, when fetch reads
     * component.parent.
     */
    public NativeAdLoader(Context context, Object injector, Executor executor, int type) {
        this.type = type;
        this.context = context;
        this.injector = injector;
        this.executor = executor;
    }

    /**
     * Starts the remote load for the configured type and returns as soon as the adapter call
     * returns; the loaded ad is collected later by fetch. Each adapter call sits in a try that
     * catches Throwable, so runtime errors from the adapter also reach callers as
     * WrappedException.
     */
    @Override
    public final void execute(AdRequest request, AdConfig2 ctx, AdInfoHolder responseHolder) throws WrappedException {
        switch (this.type) {
            case 0: {
                // Every branch reaches the adapter through proxy.delegate, the same proxy that
                // fetch later queries for the result.
                RemoteFlag proxy = (RemoteFlag) responseHolder.holder;
                RequestConfig3 config = (RequestConfig3) request.callback.adapterConfig;
                // The extras JSON goes to the adapter as its string form. This line is outside the
                // try, so a null extras throws a plain NullPointerException rather than a
                // WrappedException.
                String extras = ctx.extras.toString();
                Context context = this.context;
                AdapterCallbackListener listener = (AdapterCallbackListener) responseHolder.listener;
                AdRequestParcel adRequest = config.request;
                try {
                    // The context travels wrapped in a WrappedObject, the same wrapper type that
                    // fetch later unwraps adapter views from.
                    proxy.delegate.loadAd(new WrappedObject(context), adRequest, extras, listener);
                    return;
                } catch (Throwable exc) {
                    throw new WrappedException(exc);
                }
            }
            // Banner load, in two steps: choose the size parcel, then call either the inline
            // adaptive or the plain banner entry point.
            case 1: {
                AdConfigParcel adConfig = ((RequestConfig3) request.callback.adapterConfig).adSize;
                boolean isFluid = adConfig.isFluid;
                boolean inlineAdaptive = ctx.inlineAdaptive;
                Context context = this.context;
                // Width and height from the config's size parcel feed both the fluid and the
                // inline adaptive sizes. Note that AdSize takes them as (height, width) in that
                // order.
                int width = adConfig.width;
                int height = adConfig.height;
                AdConfigParcel sizeParcel;
                // A fluid size takes priority, and the inline adaptive flag is not consulted for
                // sizing. For example, a fluid config of width 320 and height 50 yields AdSize(50,
                // 320), marked fluid with fluidWidth 320.
                if (isFluid) {
                    AdSize adSize = new AdSize(height, width);
                    adSize.fluid = true;
                    adSize.fluidWidth = width;
                    sizeParcel = new AdConfigParcel(context, adSize);
                } else {
                    ConfigFlag flagKey = FlagKeys.inlineAdaptiveBanners;
                    // Inline adaptive sizing needs both the global flag and the request's
                    // inlineAdaptive. The flag value is unboxed from Boolean, so if the store
                    // returns null for the key, this line throws NullPointerException.
                    if ((Boolean) Flags.instance.store.get(flagKey) && inlineAdaptive) {
                        AdSize adSize = new AdSize(height, width);
                        adSize.inlineAdaptive = true;
                        adSize.inlineAdaptiveWidth = width;
                        sizeParcel = new AdConfigParcel(context, adSize);
                    } else {
                        // Neither fluid nor inline adaptive: the size parcel is built from the
                        // config's whole adSizes list by AdUtils.createAdSize.
                        sizeParcel = AdUtils.createAdSize(context, ctx.adSizes);
                    }
                }
                // The flag is read a second time, here to choose the load call. Because this
                // choice ignores isFluid, a fluid config with both inline conditions true gets the
                // fluid size parcel but still goes through loadInlineAdaptiveBannerAd.
                ConfigFlag flagKey = FlagKeys.inlineAdaptiveBanners;
                boolean inlineAdaptiveEnabled = (Boolean) Flags.instance.store.get(flagKey);
                NativeAdCallback callback = request.callback;
                JsonConfig5 nativeAdInfo = ctx.nativeAdInfo;
                JSONObject extras = ctx.extras;
                Object listener = responseHolder.listener;
                Object holder = responseHolder.holder;
                RequestConfig3 config = (RequestConfig3) callback.adapterConfig;
                if (inlineAdaptiveEnabled && inlineAdaptive) {
                    RemoteFlag proxy = (RemoteFlag) holder;
                    String serverConfig = extras.toString();
                    // nativeAdInfo is sent as the string produced by StringDecoder.serialize, next
                    // to the extras string; both entry points take the same arguments apart from
                    // the method called.
                    String serializedInfo = StringDecoder.serialize(nativeAdInfo);
                    AdapterCallbackListener listenerHolder = (AdapterCallbackListener) listener;
                    AdRequestParcel adRequest = config.request;
                    try {
                        proxy.delegate.loadInlineAdaptiveBannerAd(new WrappedObject(context), sizeParcel, adRequest, serverConfig, serializedInfo, listenerHolder);
                    } catch (Throwable exc) {
                        throw new WrappedException(exc);
                    }
                } else {
                    // Plain banner path, taken when the flag or the request's inlineAdaptive is
                    // false. It sends the size parcel chosen above, which may be fluid or built
                    // from adSizes.
                    RemoteFlag proxy = (RemoteFlag) holder;
                    String serverConfig = extras.toString();
                    String serializedInfo = StringDecoder.serialize(nativeAdInfo);
                    AdapterCallbackListener listenerHolder = (AdapterCallbackListener) listener;
                    AdRequestParcel adRequest = config.request;
                    try {
                        proxy.delegate.loadBannerAd(new WrappedObject(context), sizeParcel, adRequest, serverConfig, serializedInfo, listenerHolder);
                    } catch (Throwable exc) {
                        throw new WrappedException(exc);
                    }
                }
                return;
            }
            // Native load: besides the request, extras and serialized info, it passes the native
            // options parcel and the format list taken from the adapter config.
            default: {
                RemoteFlag proxy = (RemoteFlag) responseHolder.holder;
                RequestConfig3 config = (RequestConfig3) request.callback.adapterConfig;
                String extras = ctx.extras.toString();
                String serializedInfo = StringDecoder.serialize(ctx.nativeAdInfo);
                AdapterCallbackListener listener = (AdapterCallbackListener) responseHolder.listener;
                RequestConfig3 optionsConfig = (RequestConfig3) request.callback.adapterConfig;
                Context context = this.context;
                // optionsConfig is the same adapterConfig object as config, read a second time;
                // its listener field is what goes to the adapter as the native ad options.
                ConfigParcel nativeAdOptions = optionsConfig.listener;
                // flags is the list of allowed formats. hasFlag and the final check in
                // buildNativeAd look entries up as decimal strings, and the same list is handed to
                // the adapter here.
                ArrayList formats = optionsConfig.flags;
                AdRequestParcel adRequest = config.request;
                try {
                    proxy.delegate.loadNativeAd(new WrappedObject(context), adRequest, extras, serializedInfo, listener, nativeAdOptions, formats);
                    return;
                } catch (Throwable exc) {
                    throw new WrappedException(exc);
                }
            }
        }
    }

    // Looks for a format in the adapter config's format list.
    public static final boolean hasFlag(AdRequest request, int flag) {
        // The flag is turned into its decimal string before the lookup, so hasFlag(request, 6)
        // matches a list entry equal to the string 6, not an Integer 6.
        return ((RequestConfig3) request.callback.adapterConfig).flags.contains(Integer.toString(flag));
    }

    /**
     * Collects the loaded ad from the proxy in responseHolder, the same proxy execute loads
     * through, and builds the ad object in a new component graph. Adapter call failures are
     * wrapped in WrappedException. CodedError can come only from the native path.
     */
    @Override
    public final Object fetch(AdRequest request, AdConfig2 ctx, AdInfoHolder responseHolder) throws WrappedException, CodedError {
        Executor executor = this.executor;
        Object injector = this.injector;
        switch (this.type) {
            case 0: {
                String requestId = responseHolder.requestId;
                // TaggedHolder bundles the request, its config and the holder's request id, and is
                // passed into the new graph as its parameters.
                TaggedHolder params = new TaggedHolder(request, ctx, requestId);
                HolderFactory holderFactory = new HolderFactory(responseHolder, 25);
                AdLoadOptions loadOptions = new AdLoadOptions(holderFactory, null, 19, false);
                int layoutType = ctx.layoutType;
                LayoutFactory layoutFactory = new LayoutFactory(layoutType, 2);
                // For type 0 the injector must be an AdLoadComponent. Type 1 needs a
                // BannerComponent and any other type an AdLoadComponent too.
                AdLoadComponent component = (AdLoadComponent) injector;
                // The graph is built from the component's parent and root, so each fetch creates
                // its own graph on top of the parent and root objects that every call shares.
                AdLoadComponent parent = component.parent;
                AppComponents root = component.root;
                AdLoadGraph graph = new AdLoadGraph(root, parent, params, loadOptions, layoutFactory);
                // Events from the adapter reach this graph's adapter event emitter through an
                // AdapterListener wrapping the proxy.
                ListenerSource emitter = (AdapterEventEmitter) graph.adapterEventEmitter.get();
                RemoteFlag proxy = (RemoteFlag) responseHolder.holder;
                // For type 0 the executor given to the constructor must be a Executor2, or
                // this cast throws ClassCastException. Types 1 and others pass it on uncast.
                emitter.addListener(new AdapterListener(proxy, 0), (Executor2) executor);
                // The callback listener is handed a forwarder built from ten emitters in a fixed
                // order. The same order appears in every path, and the reporting emitter comes
                // from the parent rather than from the graph.
                AdapterCallbackListener callbackListener = (AdapterCallbackListener) responseHolder.listener;
                ClickEmitter clickEvents = (ClickEmitter) graph.clickEmitter.get();
                AppEventEmitter appEvents = (AppEventEmitter) graph.appEventEmitter.get();
                ImpressionEmitter impressionEvents = (ImpressionEmitter) graph.impressionEmitter.get();
                AdEventEmitter adEvents = (AdEventEmitter) graph.adEventEmitter.get();
                LoadEventEmitter loadEvents = (LoadEventEmitter) graph.loadEventEmitter.get();
                ReportingEmitter reportingEvents = (ReportingEmitter) parent.reportingEmitter.get();
                VideoEventEmitter videoEvents = (VideoEventEmitter) graph.videoEventEmitter.get();
                RewardEmitter rewardEvents = (RewardEmitter) graph.rewardEmitter.get();
                VisibilityEmitter visibilityEvents = (VisibilityEmitter) graph.visibilityEmitter.get();
                ClosedEventEmitter closedEvents = (ClosedEventEmitter) graph.closedEventEmitter.get();
                callbackListener.setEventForwarder(new AdapterEventForwarder(clickEvents, appEvents, impressionEvents, adEvents, loadEvents, reportingEvents, videoEvents, rewardEvents, visibilityEvents, closedEvents));
                // The ad is created last, so the adapter listener and the event forwarder are
                // already attached when createAd runs.
                return graph.createAd();
            }
            // Gets the banner view first. The inline adaptive path asks a separate view interface
            // for the view and may resize it; the plain path unwraps getBannerView2.
            case 1: {
                ConfigFlag flagKey = FlagKeys.inlineAdaptiveBanners;
                boolean inlineAdaptiveEnabled = (Boolean) Flags.instance.store.get(flagKey);
                Object holder = responseHolder.holder;
                View view;
                // These are the same two conditions execute used to pick the load call, so the
                // view is read back through the matching interface as long as the flag does not
                // change between the two calls.
                if (inlineAdaptiveEnabled && ctx.inlineAdaptive) {
                    RemoteFlag proxy = (RemoteFlag) holder;
                    InlineAdaptiveView adaptiveView;
                    try {
                        adaptiveView = proxy.delegate.getInlineAdaptiveView();
                    } catch (Throwable exc) {
                        throw new WrappedException(exc);
                    }
                    // A null view interface is logged and then raised as a WrappedException around
                    // a plain Exception carrying the decoded message.
                    if (adaptiveView == null) {
                        String message = StringDecoder.decode(-650017530443829L);
                        Logger.error(message);
                        Exception exc = new Exception(message);
                        throw new WrappedException(exc);
                    }
                    boolean needsResize;
                    try {
                        // Transaction 1 returns a binder that becomes a WrappedObject and is
                        // unwrapped to a View. Transaction 2 returns an int, and any nonzero value
                        // means the view needs resizing. Each reply is recycled once its value has
                        // been read.
                        Parcel viewReply = adaptiveView.transact(adaptiveView.obtainRequest(), 1);
                        WrappedObject wrappedView = WrappedObject.fromBinder(viewReply.readStrongBinder());
                        viewReply.recycle();
                        view = (View) WrappedObject.unwrap(wrappedView);
                        Parcel resizeReply = adaptiveView.transact(adaptiveView.obtainRequest(), 2);
                        needsResize = resizeReply.readInt() != 0;
                        resizeReply.recycle();
                    } catch (RemoteException exc) {
                        throw new WrappedException(exc);
                    }
                    // A view that unwraps to null also fails, but this case raises the exception
                    // without a log line.
                    if (view == null) {
                        String message = StringDecoder.decode(-650889408804917L);
                        Exception exc = new Exception(message);
                        throw new WrappedException(exc);
                    }
                    if (needsResize) {
                        // The resize runs as a ViewTask on the main listening executor, with
                        // BackgroundExecutors.timeout passed to the submit. fetch then waits for
                        // the task's result through get, and an interrupt or a task failure is
                        // wrapped in WrappedException.
                        PendingResult resizedView = StringDecoder.submit(ListeningExecutors.main, new ViewTask(this, view, ctx, 5), BackgroundExecutors.timeout);
                        try {
                            view = (View) resizedView.get();
                        } catch (InterruptedException | ExecutionException exc) {
                            throw new WrappedException(exc);
                        }
                    }
                } else {
                    // Without inline adaptive, the view comes straight from getBannerView2 and is
                    // not resized.
                    RemoteFlag proxy = (RemoteFlag) holder;
                    try {
                        view = (View) WrappedObject.unwrap(proxy.delegate.getBannerView2());
                    } catch (Throwable exc) {
                        throw new WrappedException(exc);
                    }
                }
                String requestId = responseHolder.requestId;
                TaggedHolder params = new TaggedHolder(request, ctx, requestId);
                RemoteFlag proxy = (RemoteFlag) holder;
                AdapterHolder adapterHolder = new AdapterHolder(proxy, 27);
                // Only the first entry of adSizes becomes the banner's size spec; an empty list
                // would throw IndexOutOfBoundsException here.
                AdSizeSpec sizeSpec = (AdSizeSpec) ctx.adSizes.get(0);
                // The view spec carries the view, the adapter holder for the proxy and that size
                // into the banner graph.
                BannerViewSpec viewSpec = new BannerViewSpec(view, null, adapterHolder, sizeSpec);
                BannerComponent component = (BannerComponent) injector;
                BannerComponent parent = component.parent;
                AppComponents root = component.root;
                BannerAdGraph graph = new BannerAdGraph(root, parent, params, viewSpec);
                ((ViewBinder) graph.viewBinder.get()).bindView(view);
                ((AdapterEventEmitter) graph.adapterEventEmitter.get()).addListener(new AdapterListener(proxy, 0), executor);
                // The forwarder wiring matches type 0: ten emitters, with the reporting emitter
                // taken from the parent.
                AdapterCallbackListener callbackListener = (AdapterCallbackListener) responseHolder.listener;
                ClickEmitter clickEvents = (ClickEmitter) graph.clickEmitter.get();
                AppEventEmitter appEvents = (AppEventEmitter) graph.appEventEmitter.get();
                ImpressionEmitter impressionEvents = (ImpressionEmitter) graph.impressionEmitter.get();
                AdEventEmitter adEvents = (AdEventEmitter) graph.adEventEmitter.get();
                // Unlike the other emitters, the load emitter here comes from a method on the
                // graph rather than from a provider field.
                LoadEventEmitter loadEvents = graph.loadEventEmitter();
                ReportingEmitter reportingEvents = (ReportingEmitter) parent.reportingEmitter.get();
                VideoEventEmitter videoEvents = (VideoEventEmitter) graph.videoEventEmitter.get();
                RewardEmitter rewardEvents = (RewardEmitter) graph.rewardEmitter.get();
                VisibilityEmitter visibilityEvents = (VisibilityEmitter) graph.visibilityEmitter.get();
                ClosedEventEmitter closedEvents = (ClosedEventEmitter) graph.closedEventEmitter.get();
                callbackListener.setEventForwarder(new AdapterEventForwarder(clickEvents, appEvents, impressionEvents, adEvents, loadEvents, reportingEvents, videoEvents, rewardEvents, visibilityEvents, closedEvents));
                // As with type 0, the ad is created only after the view is bound and all listeners
                // are wired.
                return graph.createAd();
            }
            // Every type other than 0 and 1 builds a native ad.
            default:
                return buildNativeAd(request, ctx, responseHolder);
        }
    }

    // Reads the native ad assets from whichever mapper the adapter returned, checks the
    // resulting format against the config and builds the native ad through the component graph.
    private final Object buildNativeAd(AdRequest request, AdConfig2 config, AdInfoHolder adInfoHolder) throws WrappedException, CodedError {
        // The three mapper getters run one after another, each in its own try. A failure in any of
        // them is wrapped and ends the build before any branch is chosen. Each getter may return
        // null.
        RemoteFlag remoteFlag = (RemoteFlag) adInfoHolder.holder;
        UnifiedNativeAd unifiedNativeAd;
        try {
            unifiedNativeAd = remoteFlag.delegate.getUnifiedNativeAd();
        } catch (Throwable th) {
            throw new WrappedException(th);
        }
        AdapterInterface adapterInterface = remoteFlag.delegate;
        NativeContentAd contentAd;
        try {
            contentAd = adapterInterface.getContentAd();
        } catch (Throwable th) {
            throw new WrappedException(th);
        }
        NativeAdMapper nativeAdMapper;
        try {
            nativeAdMapper = adapterInterface.getNativeAdMapper();
        } catch (Throwable th) {
            throw new WrappedException(th);
        }
        // The branch order sets the priority when several mappers are present: nativeAdMapper with
        // format 6, then unifiedNativeAd with 6, unifiedNativeAd with 2, contentAd with 6, and
        // finally contentAd with 1. For example, a config listing only 2, with both
        // unifiedNativeAd and contentAd present, takes the third branch.
        AdResponseData adResponseData = null;
        if (nativeAdMapper != null && hasFlag(request, 6)) {
            adResponseData = AdResponseData.fromNativeAd(nativeAdMapper);
        } else if (unifiedNativeAd != null && hasFlag(request, 6)) {
            try {
                // Each read sends a fresh request from obtainRequest, reads one value from the
                // reply and recycles the reply before the next read. A RemoteException at any read
                // abandons the whole branch.
                Parcel videoReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 17);
                VideoController videoController = VideoControllerStub.asInterface(videoReply.readStrongBinder());
                videoReply.recycle();
                // A missing video controller leaves videoWrapper null instead of failing.
                AdIconData videoWrapper = videoController == null ? null : new VideoControllerWrapper(videoController, null);
                Parcel choicesInfoReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 19);
                NativeAdChoicesInfo adChoicesInfo = NativeAdChoicesInfoStub.asInterface(choicesInfoReply.readStrongBinder());
                choicesInfoReply.recycle();
                Parcel choicesViewReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 18);
                WrappedObject choicesWrapper = WrappedObject.fromBinder(choicesViewReply.readStrongBinder());
                choicesViewReply.recycle();
                // The choices view binder is resolved to a View through AdResponseData.resolveView
                // before it is stored.
                View adChoicesView = (View) AdResponseData.resolveView(choicesWrapper);
                Parcel headlineReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 2);
                String headline = headlineReply.readString();
                headlineReply.recycle();
                Parcel imagesReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 3);
                ArrayList images = imagesReply.readArrayList(ParcelUtil.classLoader);
                imagesReply.recycle();
                Parcel bodyReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 4);
                String body = bodyReply.readString();
                bodyReply.recycle();
                Parcel extrasReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 15);
                Bundle extras = ParcelUtils.createFromParcel(extrasReply, Bundle.CREATOR);
                extrasReply.recycle();
                Parcel callToActionReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 6);
                String callToAction = callToActionReply.readString();
                callToActionReply.recycle();
                // The media view comes from getMediaView rather than from a numbered transaction,
                // and is resolved the same way as the choices view.
                View mediaView = (View) AdResponseData.resolveView(unifiedNativeAd.getMediaView());
                Parcel overlayReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 21);
                WrappedObject overlayWrapper = WrappedObject.fromBinder(overlayReply.readStrongBinder());
                overlayReply.recycle();
                Parcel storeReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 8);
                String store = storeReply.readString();
                storeReply.recycle();
                Parcel priceReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 9);
                String price = priceReply.readString();
                priceReply.recycle();
                Parcel ratingReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 7);
                double starRating = ratingReply.readDouble();
                ratingReply.recycle();
                Parcel iconReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 5);
                NativeImage icon = NativeImageStub.asInterface(iconReply.readStrongBinder());
                iconReply.recycle();
                // The last two arguments are fixed at null and 0.0F. This call sets no format
                // explicitly; the format is read back through getAdType after the branches.
                adResponseData = AdResponseData.create(videoWrapper, adChoicesInfo, adChoicesView, headline, images, body, extras, callToAction, mediaView, overlayWrapper, store, price, starRating, icon, null, 0.0F);
            } catch (RemoteException exc) {
                StringDecoder.decode(-825497009256501L);
                // On a remote failure the failure is logged and the RemoteException is rethrown
                // wrapped, so callers see the same exception type as for the getter failures
                // above.
                Logger.logFailure();
                throw new WrappedException(exc);
            }
        } else if (unifiedNativeAd != null && hasFlag(request, 2)) {
            try {
                Parcel videoReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 17);
                VideoController videoController = VideoControllerStub.asInterface(videoReply.readStrongBinder());
                videoReply.recycle();
                AdIconData videoWrapper = videoController == null ? null : new VideoControllerWrapper(videoController, null);
                Parcel choicesInfoReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 19);
                NativeAdChoicesInfo adChoicesInfo = NativeAdChoicesInfoStub.asInterface(choicesInfoReply.readStrongBinder());
                choicesInfoReply.recycle();
                Parcel choicesViewReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 18);
                WrappedObject choicesWrapper = WrappedObject.fromBinder(choicesViewReply.readStrongBinder());
                choicesViewReply.recycle();
                View adChoicesView = (View) AdResponseData.resolveView(choicesWrapper);
                Parcel headlineReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 2);
                String headline = headlineReply.readString();
                headlineReply.recycle();
                Parcel imagesReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 3);
                ArrayList images = imagesReply.readArrayList(ParcelUtil.classLoader);
                imagesReply.recycle();
                Parcel bodyReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 4);
                String body = bodyReply.readString();
                bodyReply.recycle();
                Parcel extrasReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 15);
                Bundle extras = ParcelUtils.createFromParcel(extrasReply, Bundle.CREATOR);
                extrasReply.recycle();
                Parcel callToActionReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 6);
                String callToAction = callToActionReply.readString();
                callToActionReply.recycle();
                View mediaView = (View) AdResponseData.resolveView(unifiedNativeAd.getMediaView());
                Parcel overlayReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 21);
                WrappedObject overlayWrapper = WrappedObject.fromBinder(overlayReply.readStrongBinder());
                overlayReply.recycle();
                Parcel storeReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 8);
                String store = storeReply.readString();
                storeReply.recycle();
                Parcel priceReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 9);
                String price = priceReply.readString();
                priceReply.recycle();
                Parcel ratingReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 7);
                double starRating = ratingReply.readDouble();
                ratingReply.recycle();
                Parcel iconReply = unifiedNativeAd.transact(unifiedNativeAd.obtainRequest(), 5);
                NativeImage icon = NativeImageStub.asInterface(iconReply.readStrongBinder());
                iconReply.recycle();
                // Here the format is set to 2 by hand. Text assets go in through putText under
                // decoded keys; views, images, extras and the rating go into fields.
                adResponseData = new AdResponseData();
                adResponseData.format = 2;
                adResponseData.adRequest = videoWrapper;
                adResponseData.adConfig = adChoicesInfo;
                adResponseData.adView = adChoicesView;
                adResponseData.putText(StringDecoder.decode(-826377477552181L), headline);
                adResponseData.images = images;
                adResponseData.putText(StringDecoder.decode(-826416132257845L), body);
                adResponseData.extras = extras;
                adResponseData.putText(StringDecoder.decode(-826437607094325L), callToAction);
                adResponseData.mediaView = mediaView;
                // The overlay wrapper is resolved to a View and stored in
                // overrideImpressionRecording.
                adResponseData.overrideImpressionRecording = (View) AdResponseData.resolveView(overlayWrapper);
                adResponseData.putText(StringDecoder.decode(-826502031603765L), store);
                adResponseData.putText(StringDecoder.decode(-826527801407541L), price);
                adResponseData.starRatingValue = starRating;
                // The icon image goes into the store field; the content branch for format 1 puts
                // its logo in the same field.
                adResponseData.store = icon;
            } catch (RemoteException exc) {
                StringDecoder.decode(-826553571211317L);
                Logger.logFailure();
                throw new WrappedException(exc);
            }
        } else if (contentAd != null && hasFlag(request, 6)) {
            try {
                Parcel videoReply = contentAd.transact(contentAd.obtainRequest(), 16);
                VideoController videoController = VideoControllerStub.asInterface(videoReply.readStrongBinder());
                videoReply.recycle();
                AdIconData videoWrapper = videoController == null ? null : new VideoControllerWrapper(videoController, null);
                Parcel choicesInfoReply = contentAd.transact(contentAd.obtainRequest(), 19);
                NativeAdChoicesInfo adChoicesInfo = NativeAdChoicesInfoStub.asInterface(choicesInfoReply.readStrongBinder());
                choicesInfoReply.recycle();
                Parcel choicesViewReply = contentAd.transact(contentAd.obtainRequest(), 15);
                WrappedObject choicesWrapper = WrappedObject.fromBinder(choicesViewReply.readStrongBinder());
                choicesViewReply.recycle();
                View adChoicesView = (View) AdResponseData.resolveView(choicesWrapper);
                Parcel headlineReply = contentAd.transact(contentAd.obtainRequest(), 2);
                String headline = headlineReply.readString();
                headlineReply.recycle();
                Parcel imagesReply = contentAd.transact(contentAd.obtainRequest(), 3);
                ArrayList images = imagesReply.readArrayList(ParcelUtil.classLoader);
                imagesReply.recycle();
                Parcel bodyReply = contentAd.transact(contentAd.obtainRequest(), 4);
                String body = bodyReply.readString();
                bodyReply.recycle();
                Parcel extrasReply = contentAd.transact(contentAd.obtainRequest(), 13);
                Bundle extras = ParcelUtils.createFromParcel(extrasReply, Bundle.CREATOR);
                extrasReply.recycle();
                Parcel callToActionReply = contentAd.transact(contentAd.obtainRequest(), 6);
                String callToAction = callToActionReply.readString();
                callToActionReply.recycle();
                View mediaView = (View) AdResponseData.resolveView(contentAd.getMediaView());
                Parcel overlayReply = contentAd.transact(contentAd.obtainRequest(), 21);
                WrappedObject overlayWrapper = WrappedObject.fromBinder(overlayReply.readStrongBinder());
                overlayReply.recycle();
                Parcel logoReply = contentAd.transact(contentAd.obtainRequest(), 5);
                NativeImage logo = NativeImageStub.asInterface(logoReply.readStrongBinder());
                logoReply.recycle();
                Parcel advertiserReply = contentAd.transact(contentAd.obtainRequest(), 7);
                String advertiser = advertiserReply.readString();
                advertiserReply.recycle();
                // This passes null store and price and -1.0 as the rating, puts the logo in the
                // icon slot, and adds the advertiser after it.
                adResponseData = AdResponseData.create(videoWrapper, adChoicesInfo, adChoicesView, headline, images, body, extras, callToAction, mediaView, overlayWrapper, null, null, -1.0, logo, advertiser, 0.0F);
            } catch (RemoteException exc) {
                StringDecoder.decode(-825196361545781L);
                Logger.logFailure();
                throw new WrappedException(exc);
            }
        } else {
            // Reached when no earlier branch matched. If there is no content ad or the config
            // lacks format 1, this throws CodedError code 1 before any remote call. For example, a
            // config listing only 3 always ends here.
            if (contentAd == null || !hasFlag(request, 1)) {
                String message = StringDecoder.decode(-648621666072629L);
                throw new CodedError(1, message);
            }
            try {
                Parcel videoReply = contentAd.transact(contentAd.obtainRequest(), 16);
                VideoController videoController = VideoControllerStub.asInterface(videoReply.readStrongBinder());
                videoReply.recycle();
                AdIconData videoWrapper = videoController == null ? null : new VideoControllerWrapper(videoController, null);
                Parcel choicesInfoReply = contentAd.transact(contentAd.obtainRequest(), 19);
                NativeAdChoicesInfo adChoicesInfo = NativeAdChoicesInfoStub.asInterface(choicesInfoReply.readStrongBinder());
                choicesInfoReply.recycle();
                Parcel choicesViewReply = contentAd.transact(contentAd.obtainRequest(), 15);
                WrappedObject choicesWrapper = WrappedObject.fromBinder(choicesViewReply.readStrongBinder());
                choicesViewReply.recycle();
                View adChoicesView = (View) AdResponseData.resolveView(choicesWrapper);
                Parcel headlineReply = contentAd.transact(contentAd.obtainRequest(), 2);
                String headline = headlineReply.readString();
                headlineReply.recycle();
                Parcel imagesReply = contentAd.transact(contentAd.obtainRequest(), 3);
                ArrayList images = imagesReply.readArrayList(ParcelUtil.classLoader);
                imagesReply.recycle();
                Parcel bodyReply = contentAd.transact(contentAd.obtainRequest(), 4);
                String body = bodyReply.readString();
                bodyReply.recycle();
                Parcel extrasReply = contentAd.transact(contentAd.obtainRequest(), 13);
                Bundle extras = ParcelUtils.createFromParcel(extrasReply, Bundle.CREATOR);
                extrasReply.recycle();
                Parcel callToActionReply = contentAd.transact(contentAd.obtainRequest(), 6);
                String callToAction = callToActionReply.readString();
                callToActionReply.recycle();
                View mediaView = (View) AdResponseData.resolveView(contentAd.getMediaView());
                Parcel overlayReply = contentAd.transact(contentAd.obtainRequest(), 21);
                WrappedObject overlayWrapper = WrappedObject.fromBinder(overlayReply.readStrongBinder());
                overlayReply.recycle();
                // The advertiser is read before the logo here, the reverse of the order in the
                // content branch for format 6.
                Parcel advertiserReply = contentAd.transact(contentAd.obtainRequest(), 7);
                String advertiser = advertiserReply.readString();
                advertiserReply.recycle();
                Parcel logoReply = contentAd.transact(contentAd.obtainRequest(), 5);
                NativeImage logo = NativeImageStub.asInterface(logoReply.readStrongBinder());
                logoReply.recycle();
                adResponseData = new AdResponseData();
                // Format 1 is set by hand, as format 2 is in the unified branch, and text assets
                // again go in through putText.
                adResponseData.format = 1;
                adResponseData.adRequest = videoWrapper;
                adResponseData.adConfig = adChoicesInfo;
                adResponseData.adView = adChoicesView;
                adResponseData.putText(StringDecoder.decode(-825123347101749L), headline);
                adResponseData.images = images;
                adResponseData.putText(StringDecoder.decode(-825162001807413L), body);
                adResponseData.extras = extras;
                adResponseData.putText(StringDecoder.decode(-825183476643893L), callToAction);
                adResponseData.mediaView = mediaView;
                adResponseData.overrideImpressionRecording = (View) AdResponseData.resolveView(overlayWrapper);
                adResponseData.putText(StringDecoder.decode(-824698145339445L), advertiser);
                adResponseData.store = logo;
            } catch (RemoteException exc) {
                StringDecoder.decode(-824745389979701L);
                Logger.logFailure();
                throw new WrappedException(exc);
            }
        }
        // Whichever branch ran, the built data's type must be in the config's format list. For
        // example, if getAdType gives 2 and flags holds only 6, this raises CodedError code 1 and
        // no graph is built.
        RequestConfig3 requestConfig = (RequestConfig3) request.callback.adapterConfig;
        String format = Integer.toString(adResponseData.getAdType());
        if (!requestConfig.flags.contains(format)) {
            String message = StringDecoder.decode(-648467047249973L);
            throw new CodedError(1, message);
        }
        String requestId = adInfoHolder.requestId;
        // From here on the native graph is wired by hand. Four ConfigProvider views over params,
        // with selectors 0 to 3, are created and reused by the factories below.
        TaggedHolder params = new TaggedHolder(request, config, requestId);
        // The response data is exposed through a provider, which ResponseBinding and the asset
        // factories read further down.
        ValueProvider responseProvider = new ValueProvider(adResponseData, 19);
        // All three mapper results are kept together, nulls included, and read later by three
        // MapperFactory instances with selectors 0, 1 and 2.
        NativeMappers mappers = new NativeMappers(contentAd, unifiedNativeAd, nativeAdMapper);
        // The injector is cast to AdLoadComponent whatever path led here, so any type other than 0
        // and 1 needs that component.
        AdLoadComponent component = (AdLoadComponent) this.injector;
        AdLoadComponent parent = component.parent;
        ConfigProvider requestParam = new ConfigProvider(params, 0);
        AppComponents root = component.root;
        CachedProvider adLoadRequest = CachedProvider.of(new RequestBinding(parent.adSourceProvider, requestParam, 0));
        // The adapter event listeners are one listener derived from the ad load request plus the
        // parent's two adapter listener sets.
        CachedProvider requestEventListener = CachedProvider.of(new DerivedFactory(adLoadRequest, 13));
        // Each SetUnion joins a list of single-listener providers with a list of providers of
        // whole sets. The initial capacities match how many entries each list gets.
        List adapterListeners = new ArrayList<>(1);
        List adapterListenerSets = new ArrayList<>(2);
        adapterListenerSets.add(parent.adapterEventListeners);
        adapterListenerSets.add(parent.extraAdapterEventListeners);
        adapterListeners.add(requestEventListener);
        SetUnion adapterEventSet = new SetUnion(adapterListeners, adapterListenerSets);
        // This adapter event emitter is shared: ClientFactory receives it, and at the end the
        // proxy's AdapterListener is added to it.
        CachedProvider adapterEventEmitter = CachedProvider.of(new EmitterFactory(adapterEventSet, 3));
        CachedProvider defaults = CachedProvider.of(DefaultsModule.provider);
        CachedProvider defaultAdEventListener = CachedProvider.of(new ListenerFactory(defaults, root.contextProvider, 9));
        ConfigProvider configParam = new ConfigProvider(params, 3);
        ConfigProvider requestIdParam = new ConfigProvider(params, 2);
        CachedProvider contextHelper = CachedProvider.of(new ContextBinding(root.contextModule, 13));
        CachedProvider registry = CachedProvider.of(SingletonsModule.registry);
        CachedProvider environment = CachedProvider.of(new CombinedFactory(root.contextModule, root.clockModule, contextHelper, registry, root.loggerProvider, root.executorProvider));
        // The load state combines the UI and background executors, two param views, the combined
        // environment and the parent's state provider; adListener below depends on it.
        CachedProvider adLoadState = CachedProvider.of(new CombinedFactory(root.uiExecutorProvider, root.backgroundExecutorProvider, requestParam, requestIdParam, environment, parent.stateProvider));
        ConstantFactory stateConstant = new ConstantFactory(1);
        IndexedFactory indexedFactory = new IndexedFactory(29);
        // adListener feeds several event types. DerivedFactory selectors 1 to 6 over it give the
        // click, ad event, close, impression, load and overlay listeners used below.
        CachedProvider adListener = CachedProvider.of(new AdListenerFactory(root.contextModule, root.contextProvider, root.executorProvider, configParam, requestParam, parent.requestInfoProvider, adLoadState, stateConstant, indexedFactory, root.timerProvider, parent.signalsProvider, parent.stateProvider, parent.debugSettings));
        DerivedFactory adListenerEvents = new DerivedFactory(adListener, 2);
        CachedProvider versionedRequest = CachedProvider.of(new PairBinding(requestParam, root.versionInfoProvider, 3));
        DerivedFactory versionListener = new DerivedFactory(versionedRequest, 19);
        // The ad event set joins four single listeners (the parent's, a default one, the
        // adListener one and the version one) with the parent's two sets.
        List adEventListeners = new ArrayList<>(4);
        List adEventListenerSets = new ArrayList<>(2);
        adEventListeners.add(parent.adEventListener);
        adEventListenerSets.add(parent.adEventListenerSet);
        adEventListenerSets.add(parent.extraAdEventListenerSet);
        adEventListeners.add(defaultAdEventListener);
        adEventListeners.add(adListenerEvents);
        adEventListeners.add(versionListener);
        SetUnion adEventSet = new SetUnion(adEventListeners, adEventListenerSets);
        CachedProvider adEventEmitter = CachedProvider.of(new EmitterFactory(adEventSet, 4));
        // adState likewise supplies the click, impression, visibility and close-state listeners,
        // through DerivedFactory selectors 11, 12, 10 and 7.
        CachedProvider adState = CachedProvider.of(new AdStateFactory(root.contextModule, root.cacheProvider, root.scheduledExecutorProvider, configParam, requestParam, root.uiExecutorProvider, Factories.defaultFactory));
        CachedProvider stateClickListener = CachedProvider.of(new DerivedFactory(adState, 11));
        CachedProvider defaultClickListener = CachedProvider.of(new ListenerFactory(defaults, root.contextProvider, 8));
        CachedProvider pingListener = CachedProvider.of(new PingFactory(root.pingProvider, parent.componentSettings, 0));
        CachedProvider pingClickListener = CachedProvider.of(new DerivedFactory(pingListener, 9));
        DerivedFactory adClickListener = new DerivedFactory(adListener, 1);
        // The click set has five single listeners and three sets. The ping-derived provider is
        // added to the list of sets, not to the single listeners.
        List clickListeners = new ArrayList<>(5);
        List clickListenerSets = new ArrayList<>(3);
        clickListeners.add(parent.clickListener);
        clickListeners.add(parent.extraClickListener);
        clickListenerSets.add(parent.clickListenerSet);
        clickListenerSets.add(parent.extraClickListenerSet);
        clickListeners.add(stateClickListener);
        clickListeners.add(defaultClickListener);
        clickListenerSets.add(pingClickListener);
        clickListeners.add(adClickListener);
        SetUnion clickSet = new SetUnion(clickListeners, clickListenerSets);
        CachedProvider clickEmitter = CachedProvider.of(new EmitterFactory(clickSet, 0));
        CachedProvider stateImpressionListener = CachedProvider.of(new DerivedFactory(adState, 12));
        CachedProvider defaultImpressionListener = CachedProvider.of(new ListenerFactory(defaults, root.contextProvider, 11));
        CachedProvider trackingImpressionListener = CachedProvider.of(new ListenerFactory(defaults, root.contextProvider, 14));
        CachedProvider utilsModule = CachedProvider.of(AdUtils.DEFAULT_MODULE);
        WrappingFactory wrappedUtils = new WrappingFactory(utilsModule, 7);
        // The impression trackers join a tracking listener and the wrapped utils module with the
        // parent's tracker set, are then paired with the request param, and become one more
        // impression listener through ModuleFactory.
        List trackers = new ArrayList<>(2);
        List trackerSets = new ArrayList<>(1);
        trackerSets.add(parent.impressionTrackerSet);
        trackers.add(trackingImpressionListener);
        trackers.add(wrappedUtils);
        SetUnion trackerSet = new SetUnion(trackers, trackerSets);
        CachedProvider impressionTrackers = CachedProvider.of(new PairBinding(trackerSet, requestParam, 11));
        ModuleFactory trackerListener = new ModuleFactory(impressionTrackers, 20);
        DerivedFactory adImpressionListener = new DerivedFactory(adListener, 4);
        // The impression set has six single listeners, including that tracker listener and the
        // adListener one, plus the parent's two sets.
        List impressionListeners = new ArrayList<>(6);
        List impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(parent.impressionListener);
        impressionListeners.add(parent.extraImpressionListener);
        impressionListenerSets.add(parent.impressionListenerSet);
        impressionListenerSets.add(parent.extraImpressionListenerSet);
        impressionListeners.add(stateImpressionListener);
        impressionListeners.add(defaultImpressionListener);
        impressionListeners.add(trackerListener);
        impressionListeners.add(adImpressionListener);
        SetUnion impressionSet = new SetUnion(impressionListeners, impressionListenerSets);
        CachedProvider impressionEmitter = CachedProvider.of(new EmitterFactory(impressionSet, 2));
        DerivedFactory overlayListener = new DerivedFactory(adListener, 6);
        List overlayListeners = new ArrayList<>(1);
        List overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(parent.overlayListenerSet);
        overlayListeners.add(overlayListener);
        SetUnion overlaySet = new SetUnion(overlayListeners, overlayListenerSets);
        // The overlay emitter is used only by ClientFactory further down.
        CachedProvider overlayEmitter = CachedProvider.of(new EmitterFactory(overlaySet, 18));
        CachedProvider backgroundRequest = CachedProvider.of(new RequestBinding(requestParam, root.backgroundExecutorProvider));
        DerivedFactory backgroundListener = new DerivedFactory(backgroundRequest, 0);
        // These lists are filled but never turned into a set.
        List positionListeners = new ArrayList<>(1);
        new ArrayList<>(1).add(parent.positionListenerSet);
        positionListeners.add(backgroundListener);
        // App events have one default listener plus the parent's set; the resulting emitter goes
        // to both the mapping and the forwarder.
        CachedProvider appEventListener = CachedProvider.of(new ListenerFactory(defaults, root.contextProvider, 15));
        List appEventListeners = new ArrayList<>(1);
        List appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(parent.appEventListenerSet);
        appEventListeners.add(appEventListener);
        SetUnion appEventSet = new SetUnion(appEventListeners, appEventListenerSets);
        CachedProvider appEventEmitter = CachedProvider.of(new EmitterFactory(appEventSet, 19));
        CachedProvider requestLoadListener = CachedProvider.of(new DerivedFactory(adLoadRequest, 14));
        DerivedFactory adLoadListener = new DerivedFactory(adListener, 5);
        // The load set has six single listeners and four parent sets; its emitter goes both to
        // ClientFactory and to the forwarder.
        List loadListeners = new ArrayList<>(6);
        List loadListenerSets = new ArrayList<>(4);
        loadListeners.add(parent.loadListener);
        loadListenerSets.add(parent.loadListenerSet);
        loadListeners.add(parent.extraLoadListener);
        loadListeners.add(parent.secondaryLoadListener);
        loadListenerSets.add(parent.extraLoadListenerSet);
        loadListenerSets.add(parent.secondaryLoadListenerSet);
        loadListenerSets.add(parent.tertiaryLoadListenerSet);
        loadListeners.add(parent.tertiaryLoadListener);
        loadListeners.add(requestLoadListener);
        loadListeners.add(adLoadListener);
        SetUnion loadSet = new SetUnion(loadListeners, loadListenerSets);
        CachedProvider loadEventEmitter = CachedProvider.of(new EmitterFactory(loadSet, 5));
        // The video listener is derived from a module over the ad event emitter, so video events
        // rely on the ad event chain built above.
        CachedProvider adEventModule = CachedProvider.of(new ModuleFactory(adEventEmitter, 19));
        DerivedFactory videoListener = new DerivedFactory(adEventModule, 8);
        CachedProvider defaultVideoListener = CachedProvider.of(new ListenerFactory(defaults, root.contextProvider, 13));
        List videoListeners = new ArrayList<>(2);
        List videoListenerSets = new ArrayList<>(1);
        videoListenerSets.add(parent.videoListenerSet);
        videoListeners.add(videoListener);
        videoListeners.add(defaultVideoListener);
        SetUnion videoSet = new SetUnion(videoListeners, videoListenerSets);
        CachedProvider videoEventEmitter = CachedProvider.of(new EmitterFactory(videoSet, 9));
        // responseFactory over the response data is shared by the reward source, the response
        // module, NativeAdFactory, the asset providers and the assembler.
        ResponseBinding responseFactory = new ResponseBinding(responseProvider, 15);
        ResponseFieldFactory rewardSource = new ResponseFieldFactory(responseFactory, 1);
        PairBinding rewardListener = new PairBinding(rewardSource, root.contextProvider, 14);
        List rewardListeners = new ArrayList<>(1);
        List rewardListenerSets = new ArrayList<>(1);
        rewardListenerSets.add(parent.rewardListenerSet);
        rewardListeners.add(rewardListener);
        SetUnion rewardSet = new SetUnion(rewardListeners, rewardListenerSets);
        CachedProvider rewardEmitter = CachedProvider.of(new EmitterFactory(rewardSet, 23));
        CachedProvider visibilityListener = CachedProvider.of(new DerivedFactory(adState, 10));
        List visibilityListeners = new ArrayList<>(1);
        // Visibility has no parent set, so an empty list is passed and the union holds only the
        // adState listener; the close-state union below is built the same way.
        List visibilityListenerSets = Collections.emptyList();
        visibilityListeners.add(visibilityListener);
        SetUnion visibilitySet = new SetUnion(visibilityListeners, visibilityListenerSets);
        CachedProvider visibilityEmitter = CachedProvider.of(new EmitterFactory(visibilitySet, 12));
        CachedProvider defaultCloseListener = CachedProvider.of(new ListenerFactory(defaults, root.contextProvider, 10));
        DerivedFactory adCloseListener = new DerivedFactory(adListener, 3);
        List closeListeners = new ArrayList<>(2);
        List closeListenerSets = new ArrayList<>(1);
        closeListenerSets.add(parent.closeListenerSet);
        closeListeners.add(defaultCloseListener);
        closeListeners.add(adCloseListener);
        SetUnion closeSet = new SetUnion(closeListeners, closeListenerSets);
        EmitterFactory closeEmitterFactory = new EmitterFactory(closeSet, 1);
        CachedProvider stateCloseListener = CachedProvider.of(new DerivedFactory(adState, 7));
        List stateCloseListeners = new ArrayList<>(1);
        List stateCloseListenerSets = Collections.emptyList();
        stateCloseListeners.add(stateCloseListener);
        SetUnion stateCloseSet = new SetUnion(stateCloseListeners, stateCloseListenerSets);
        // Closed events combine two unions in a TripleFactory: the general close set through
        // closeEmitterFactory, and the close-state set from adState, together with the root
        // executor.
        CachedProvider closedEventEmitter = CachedProvider.of(new TripleFactory(closeEmitterFactory, stateCloseSet, root.executorProvider, 9));
        ConfigProvider adConfigParam = new ConfigProvider(params, 1);
        // Ad content is built from the request and ad config params, the parent's web view and
        // config providers, and the request id param; ClientFactory receives it.
        AdContentFactory adContent = new AdContentFactory(requestParam, adConfigParam, parent.adWebViewProvider, requestIdParam, parent.adConfigProvider);
        List metadataListeners = new ArrayList<>(1);
        List metadataListenerSets = new ArrayList<>(1);
        metadataListenerSets.add(parent.adMetadataListenerSet);
        metadataListeners.add(parent.adMetadataListener);
        SetUnion metadataSet = new SetUnion(metadataListeners, metadataListenerSets);
        EmitterFactory metadataEmitter = new EmitterFactory(metadataSet, 6);
        // The client ties the config and request params to the adapter and load emitters, the ad
        // metadata, the ad content, the defaults, and the metadata and overlay emitters.
        ClientFactory client = new ClientFactory(configParam, requestParam, adapterEventEmitter, loadEventEmitter, parent.adMetadataModule, adContent, defaults, metadataEmitter, overlayEmitter);
        MapperFactory contentMapper = new MapperFactory(mappers, 0);
        MapperFactory unifiedMapper = new MapperFactory(mappers, 1);
        MapperFactory nativeMapper = new MapperFactory(mappers, 2);
        // The mapping sees all three mapper views together with the impression, click and app
        // event emitters, so clicks and impressions on the native ad reach the same emitters the
        // forwarder uses.
        CachedProvider mapping = CachedProvider.of(new MappingFactory(contentMapper, unifiedMapper, nativeMapper, impressionEmitter, clickEmitter, appEventEmitter, parent.adSourceProvider, requestParam, root.appModule, parent.componentSettings));
        WrappingFactory wrappedMapping = new WrappingFactory(mapping, 8);
        CachedProvider requestSingle = CachedProvider.of(new SingleFactory(requestParam, 1));
        ConstantFactory adTypeConstant = new ConstantFactory(2);
        ConstantFactory sourceConstant = new ConstantFactory(3);
        ResponseFieldFactory responseField = new ResponseFieldFactory(responseFactory, 0);
        CachedProvider responseModule = CachedProvider.of(new ResponseBinding(responseField, 14));
        // The native ad factory combines the clock, the settings, the single request, the response
        // providers and the two constant factories built just above it.
        NativeAdFactory nativeAdFactory = new NativeAdFactory(root.clockModule, parent.componentSettings, requestSingle, responseFactory, adTypeConstant, sourceConstant, root.contextProvider, responseModule);
        // Filled in below once the assembler that depends on it exists.
        DelegateProvider nativeAdDelegate = new DelegateProvider();
        // These asset providers and assetContext receive nativeAdDelegate before it has a target.
        // The setDelegate call below is what gives it one, and that call must come before anything
        // reads the delegate.
        CachedProvider assetLoader = CachedProvider.of(new AssetFactory(adConfigParam, nativeAdDelegate, responseFactory, 1));
        CachedProvider assetPreloader = CachedProvider.of(new AssetFactory(adConfigParam, nativeAdDelegate, responseFactory, 0));
        CachedProvider scheduledAssetLoader = CachedProvider.of(new QuadFactory(adConfigParam, nativeAdDelegate, responseFactory, root.scheduledExecutorProvider, 9));
        CachedProvider assetResolver = CachedProvider.of(new PairBinding(nativeAdDelegate, responseFactory, 17));
        ContextModule contextModule = root.contextModule;
        CachedProvider assetContext = CachedProvider.of(new QuadFactory(contextModule, responseFactory, nativeAdFactory, nativeAdDelegate, 8));
        SettingsFactory settingsFactory = new SettingsFactory(contextModule, parent.componentSettings, 2);
        // The assembler depends on the asset providers, and they depend on the delegate, so
        // registering the assembler as the delegate's target closes that loop.
        DelegateProvider.setDelegate(nativeAdDelegate, CachedProvider.of(new NativeAdAssembler(client, root.contextProvider, responseFactory, wrappedMapping, nativeAdFactory, requestSingle, parent.adFormatBinding, assetLoader, assetPreloader, scheduledAssetLoader, assetResolver, assetContext, settingsFactory, root.timerProvider, root.appModule, contextModule, responseModule, utilsModule, root.cookieProvider)));
        // The event forwarder is wired before the ad is requested, using the same ten-emitter
        // order as the banner and type 0 paths.
        AdapterCallbackListener callbackListener = (AdapterCallbackListener) adInfoHolder.listener;
        ClickEmitter clickEvents = (ClickEmitter) clickEmitter.get();
        AppEventEmitter appEvents = (AppEventEmitter) appEventEmitter.get();
        ImpressionEmitter impressionEvents = (ImpressionEmitter) impressionEmitter.get();
        AdEventEmitter adEvents = (AdEventEmitter) adEventEmitter.get();
        LoadEventEmitter loadEvents = (LoadEventEmitter) loadEventEmitter.get();
        ReportingEmitter reportingEvents = (ReportingEmitter) parent.reportingEmitter.get();
        VideoEventEmitter videoEvents = (VideoEventEmitter) videoEventEmitter.get();
        RewardEmitter rewardEvents = (RewardEmitter) rewardEmitter.get();
        VisibilityEmitter visibilityEvents = (VisibilityEmitter) visibilityEmitter.get();
        ClosedEventEmitter closedEvents = (ClosedEventEmitter) closedEventEmitter.get();
        callbackListener.setEventForwarder(new AdapterEventForwarder(clickEvents, appEvents, impressionEvents, adEvents, loadEvents, reportingEvents, videoEvents, rewardEvents, visibilityEvents, closedEvents));
        ((AdapterEventEmitter) adapterEventEmitter.get()).addListener(new AdapterListener(remoteFlag, 0), this.executor);
        // This is the only place the method calls get on the delegate, so the assembler is first
        // asked for the native ad here, after all the wiring above is done.
        return (NativeAd) nativeAdDelegate.get();
    }
}
