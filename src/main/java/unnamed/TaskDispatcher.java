/*
 * Runs one step of an asynchronous ad pipeline, chosen by kind, using three untyped slots whose
 * meaning depends on that kind. Kind 0 gathers view, layout and screen signals and sends them as
 * an event. Kind 1 applies a load timeout. Kind 2 sends a message whose reply is matched by a
 * random id. Kinds 3, 4, 7 and the default each create a web view, build a component around it,
 * attach a service hub, load the ad's page and transform that load into the step's result. Kind 8
 * fans a JSON array of responses out into parse futures. When recordRenderTimings is on, the
 * render kinds record timing marks in a fixed order.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskDispatcher implements JsonConverter3 {
    public final int kind;
    /**
     * The three slots are cast differently per kind; for kind 2, primary is the EventSender,
     * secondary is the payload and tertiary is the event name.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public TaskDispatcher(Object primary, Object secondary, Object tertiary, int i) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The payload goes into secondary and the name into tertiary, which is the order case 2 reads
     * them back in.
     */
    public TaskDispatcher(EventSender eventSender, String eventName, JSONObject payload) {
        this.kind = 2;
        this.primary = eventSender;
        this.tertiary = eventName;
        this.secondary = payload;
    }

    /**
     * The listener argument is not stored. Kinds 3, 7 and the default read secondary as AdConfig2
     * and tertiary as AdRequest, which matches this constructor; kind 4 reads them the other way
     * round, so it depends on the four-argument constructor's order.
     */
    public TaskDispatcher(Object renderer, AdConfig2 adConfig, AdRequest adRequest, Object listener, int i) {
        this.kind = i;
        this.primary = renderer;
        this.secondary = adConfig;
        this.tertiary = adRequest;
    }

    // Each kind runs one asynchronous step of loading or rendering an ad.
    @Override // unnamed.JsonConverter3
    public final ListenableFuture convert(Object obj) throws JSONException, EventException {
        switch (this.kind) {
            case 0:
                EventSender eventSender = (EventSender) obj;
                NativeAdSignals signalSource = (NativeAdSignals) this.primary;
                signalSource.getClass();
                ((EventSender[]) this.secondary)[0] = eventSender;
                Context context = signalSource.context;
                ViewMapParcel viewMapParcel = signalSource.viewMap;
                Map map = viewMapParcel.mappings;
                // The view map's mappings are passed for both map parameters.
                JSONObject viewMapJson = OverflowMath.collectViewMapSignals(context, map, map, viewMapParcel.view, null);
                JSONObject viewJson = OverflowMath.collectViewSignals(signalSource.context, signalSource.viewMap.view);
                JSONObject layoutJson = OverflowMath.collectLayoutSignals(signalSource.viewMap.view);
                JSONObject screenJson = OverflowMath.collectScreenSignals(signalSource.context, signalSource.viewMap.view);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringDecoder.decode(-229570296936501L), viewMapJson);
                jSONObject.put(StringDecoder.decode(-229647606347829L), viewJson);
                jSONObject.put(StringDecoder.decode(-229712030857269L), layoutJson);
                jSONObject.put(StringDecoder.decode(-229793635235893L), screenJson);
                // Extra signals are added only when the event name in tertiary equals one fixed
                // decoded string; that same name is then used as the event sent.
                if (StringDecoder.decode(-229325483800629L).equals((String) this.tertiary)) {
                    jSONObject.put(StringDecoder.decode(-245530395408437L), OverflowMath.collectExtraSignals(null, signalSource.context, signalSource.primaryState, signalSource.secondaryState));
                }
                return eventSender.sendEvent((String) this.tertiary, jSONObject);
            case 1:
                BaseComponent baseComponent = (BaseComponent) obj;
                SchedulerHolder schedulerHolder = (SchedulerHolder) this.primary;
                // A null component skips the listener but still puts the timeout on the future in
                // tertiary.
                if (baseComponent != null) {
                    ((ListenerHolder) this.secondary).onComponent(baseComponent);
                }
                // loadTimeout is read on every call and taken as milliseconds, and the timeout is
                // scheduled on the holder's executor.
                return StringDecoder.withTimeout((ListenableFuture) this.tertiary, ((Long) TimeoutFlags.loadTimeout.getValue()).longValue(), TimeUnit.MILLISECONDS, schedulerHolder.executor);
            case 2:
                String eventName = (String) this.tertiary;
                JSONObject payload = (JSONObject) this.secondary;
                MessageSink messageSink = (AdWebView) obj;
                CallbackRegistry registry = ((EventSender) this.primary).callbacks;
                registry.getClass();
                SettableFuture future2 = new SettableFuture();
                SystemUtils systemUtils = AppGlobals.instance.systemUtils;
                // The random id ties the reply to this future. It is registered before the message
                // is sent, so a reply that arrives immediately still finds its callback.
                String uuid = UUID.randomUUID().toString();
                registry.register(uuid, new PendingCallback(future2, 0));
                try {
                    JSONObject message = new JSONObject();
                    message.put(StringDecoder.decode(-332825605699637L), uuid);
                    message.put(StringDecoder.decode(-332838490601525L), payload);
                    messageSink.sendMessage(eventName, message);
                } catch (Exception e) {
                    // Any exception from building or sending the message fails the returned future
                    // instead of escaping from convert.
                    future2.setException(e);
                }
                return future2;
            case 3:
                AdConfig2 adConfig2 = (AdConfig2) this.secondary;
                AdRequest adRequest = (AdRequest) this.tertiary;
                AsyncRequestHandler asyncRequestHandler = (AsyncRequestHandler) this.primary;
                asyncRequestHandler.getClass();
                ConfigFlag configFlag = AppConfig.recordRenderTimings;
                SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
                // The flag is read again before each mark, so RENDER_START, WEBVIEW_CREATED and
                // COMPONENT_BUILT are written to the extras in that order only while it is on.
                if (((Boolean) sharedDefaults.options.get(configFlag)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, asyncRequestHandler.fallbackStrategy.extras, TimingEvent.RENDER_START.key);
                }
                RequestConfig3 requestConfig3 = asyncRequestHandler.responseCodec;
                AdWebViewInterface webView = asyncRequestHandler.requestStore.create(requestConfig3.adSize, adConfig2, (AdResponseConfig) adRequest.responseHolder.target);
                // The config's rewarded flag decides whether the web view is transparent.
                webView.setTransparent(adConfig2.rewarded);
                if (((Boolean) sharedDefaults.options.get(configFlag)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, asyncRequestHandler.fallbackStrategy.extras, TimingEvent.WEBVIEW_CREATED.key);
                }
                // The launcher needs this future before the component exists, yet the component is
                // built around the launcher. The future breaks that cycle and is set once the
                // component is built, before the page load starts.
                SettableFuture future3 = new SettableFuture();
                TaggedHolder taggedHolder = new TaggedHolder(adRequest, adConfig2, null);
                OverlayLauncher2 overlayLauncher2 = new OverlayLauncher2(asyncRequestHandler.validator, future3, adConfig2, webView, requestConfig3, asyncRequestHandler.logEnabled, asyncRequestHandler.timeSource, asyncRequestHandler.retryPolicy);
                MultiDispatcher multiDispatcher = new MultiDispatcher(overlayLauncher2, webView, 19, false);
                VersionQuery versionQuery = new VersionQuery(adConfig2.timeoutMs, 2);
                RequestComponent overlayFactory = asyncRequestHandler.requestBuilder;
                OverlayComponent overlayComponent = new OverlayComponent(overlayFactory.rootComponent, overlayFactory.factory, taggedHolder, multiDispatcher, versionQuery);
                if (((Boolean) sharedDefaults.options.get(configFlag)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, asyncRequestHandler.fallbackStrategy.extras, TimingEvent.COMPONENT_BUILT.key);
                }
                LazyProvider2 lazyProvider2 = overlayComponent.serviceHubProvider;
                ((AdServiceHub) lazyProvider2.get()).attach(webView, false, asyncRequestHandler.logEnabled ? asyncRequestHandler.timeSource : null, asyncRequestHandler.fallbackStrategy.extras);
                future3.set(overlayComponent);
                ((SingleShotNotifier) overlayComponent.notifierProvider.get()).subscribe(new WebViewCloseNotifier(webView, 0), ExecutorHolder.inlineExecutor);
                JsonConfig5 jsonConfig5 = adConfig2.nativeAdInfo;
                String str3 = jsonConfig5.name;
                // Because of the &&, attemptAttach is never called while the flag is off, and the
                // signal parameter is added only when both conditions hold.
                if (((Boolean) sharedDefaults.options.get(AppConfig.appendSignalParam)).booleanValue() && ((WebViewController2) overlayComponent.controllerProvider.get()).attemptAttach()) {
                    str3 = UrlTools.insertQueryParam(str3, UrlTools.buildSignalUrl(adConfig2));
                }
                AdServiceHub adServiceHub = (AdServiceHub) lazyProvider2.get();
                // Loads the page from the config's title and URL, then maps the load result
                // through RenderResultFunction variant 1 on the handler's executor.
                return StringDecoder.transform(AdServiceHub.load(webView, jsonConfig5.title, str3, asyncRequestHandler.fallbackStrategy.extras), new RenderResultFunction(webView, adConfig2, overlayComponent, 1), asyncRequestHandler.executor);
            case 4:
                BannerRenderer bannerRenderer = (BannerRenderer) this.primary;
                bannerRenderer.getClass();
                ConfigFlag configFlag2 = AppConfig.recordRenderTimings;
                SharedDefaults sharedDefaults2 = SharedDefaults.INSTANCE;
                if (((Boolean) sharedDefaults2.options.get(configFlag2)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, bannerRenderer.store.extras, TimingEvent.RENDER_START.key);
                }
                AdConfig2 adConfig22 = (AdConfig2) this.tertiary;
                Context context2 = bannerRenderer.context;
                AdConfigParcel buildAdSizes = ParcelUtils.buildAdSizes(context2, adConfig22.thirdPartyEvents);
                AdRequest adRequest2 = (AdRequest) this.secondary;
                AdResponseConfig adResponseConfig = (AdResponseConfig) adRequest2.responseHolder.target;
                AdWebViewInterface webView2 = bannerRenderer.webViewFactory.create(buildAdSizes, adConfig22, adResponseConfig);
                webView2.setTransparent(adConfig22.rewarded);
                ConfigFlag configFlag3 = AppConfig.useViewableContainer;
                FlagValues flagValues = sharedDefaults2.options;
                // A viewable container is used only when the flag is on and the config is
                // viewable; otherwise a ContainerView is built with a cancelable task from the
                // renderer's factory.
                FrameLayout layout = ((Boolean) flagValues.get(configFlag3)).booleanValue() && adConfig22.viewable ? ViewableContainers.create(context2, webView2.getView(), adConfig22) : new ContainerView(context2, webView2.getView(), (CancelableTask) bannerRenderer.cancelableTaskFactory.apply(adConfig22));
                if (((Boolean) flagValues.get(configFlag2)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, bannerRenderer.store.extras, TimingEvent.WEBVIEW_CREATED.key);
                }
                TaggedHolder taggedHolder2 = new TaggedHolder(adRequest2, adConfig22, null);
                SwitchHolder switchHolder = new SwitchHolder(webView2, 23);
                AdSizeValue dimensions;
                // A fluid size is recorded as width -3 and height 0 with the fluid flag set;
                // otherwise the computed pixel width and height are used.
                if (buildAdSizes.fluid) {
                    dimensions = new AdSizeValue(-3, 0, true);
                } else {
                    dimensions = new AdSizeValue(buildAdSizes.widthPixels, buildAdSizes.heightPixels, false);
                }
                NativeBannerView eventHandler = new NativeBannerView(layout, webView2, switchHolder, dimensions);
                BannerComponentFactory bannerFactory = bannerRenderer.componentFactory;
                BannerComponent bannerComponent = new BannerComponent(bannerFactory.rootComponent, bannerFactory.factory, taggedHolder2, eventHandler);
                if (((Boolean) flagValues.get(configFlag2)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, bannerRenderer.store.extras, TimingEvent.COMPONENT_BUILT.key);
                }
                LazyProvider2 lazyProvider22 = bannerComponent.serviceHubProvider;
                ((AdServiceHub) lazyProvider22.get()).attach(webView2, false, null, bannerRenderer.store.extras);
                SingleShotNotifier notifier = (SingleShotNotifier) bannerComponent.notifierProvider.get();
                notifier.subscribe(new WebViewCloseNotifier(webView2, 1), ExecutorHolder.inlineExecutor);
                JsonConfig5 jsonConfig52 = adConfig22.nativeAdInfo;
                String str4 = jsonConfig52.name;
                if (((Boolean) flagValues.get(AppConfig.appendSignalParam)).booleanValue() && ((WebViewController2) bannerComponent.controllerProvider.get()).attemptAttach()) {
                    str4 = UrlTools.insertQueryParam(str4, UrlTools.buildSignalUrl(adConfig22));
                }
                AdServiceHub adServiceHub2 = (AdServiceHub) lazyProvider22.get();
                SettableFuture future4 = AdServiceHub.load(webView2, jsonConfig52.title, str4, bannerRenderer.store.extras);
                // A closeable config adds an extra lifecycle listener. Both listeners run on the
                // renderer's executor when the load finishes, and the final transform runs on the
                // inline executor.
                if (adConfig22.closeable) {
                    future4.addListener(new LifecycleRunnable(webView2, 5), bannerRenderer.executor);
                }
                future4.addListener(new TaskRunnable2(bannerRenderer, webView2, 22, false), bannerRenderer.executor);
                return StringDecoder.transform(future4, new ResultTransform(bannerComponent, 4), ExecutorHolder.inlineExecutor);
            case 5:
                Context context3 = ((NativeAdLoader) this.primary).context;
                // Kinds 5 and 6 ignore obj and succeed at once with the view in secondary wrapped
                // in a viewable container built from tertiary's config.
                return StringDecoder.immediateFuture(ViewableContainers.create(context3, (View) this.secondary, (AdConfig2) this.tertiary));
            case 6:
                Context context4 = ((ViewableAdLoader) this.primary).context;
                return StringDecoder.immediateFuture(ViewableContainers.create(context4, (View) this.secondary, (AdConfig2) this.tertiary));
            case 7:
                AdConfig2 adConfig23 = (AdConfig2) this.secondary;
                AdRequest adRequest3 = (AdRequest) this.tertiary;
                SignalTaskRunner signalTaskRunner = (SignalTaskRunner) this.primary;
                signalTaskRunner.getClass();
                ConfigFlag configFlag4 = AppConfig.recordRenderTimings;
                SharedDefaults sharedDefaults3 = SharedDefaults.INSTANCE;
                if (((Boolean) sharedDefaults3.options.get(configFlag4)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, signalTaskRunner.store.extras, TimingEvent.RENDER_START.key);
                }
                RequestConfig3 requestConfig32 = signalTaskRunner.requestFactory;
                AdWebViewInterface webView3 = signalTaskRunner.adProvider.create(requestConfig32.adSize, adConfig23, (AdResponseConfig) adRequest3.responseHolder.target);
                webView3.setTransparent(adConfig23.rewarded);
                if (((Boolean) sharedDefaults3.options.get(configFlag4)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, signalTaskRunner.store.extras, TimingEvent.WEBVIEW_CREATED.key);
                }
                SettableFuture future5 = new SettableFuture();
                // The component is built through the builder in requestKey rather than a
                // constructor; the launcher inside it holds future5, which is filled on the next
                // line.
                SignalComponent signalComponent = ((SignalComponentBuilder) signalTaskRunner.requestKey).build(new TaggedHolder(adRequest3, adConfig23, null), new MultiDispatcher(new SignalOverlayLauncher(signalTaskRunner.context, signalTaskRunner.networkClient, future5, adConfig23, webView3, requestConfig32, signalTaskRunner.featureEnabled, signalTaskRunner.metricsSink, signalTaskRunner.sessionInfo), webView3, 19, false));
                future5.set(signalComponent);
                if (((Boolean) sharedDefaults3.options.get(configFlag4)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, signalTaskRunner.store.extras, TimingEvent.COMPONENT_BUILT.key);
                }
                ((SingleShotNotifier) signalComponent.notifierProvider.get()).subscribe(new WebViewCloseNotifier(webView3, 2), ExecutorHolder.inlineExecutor);
                JsonConfig5 jsonConfig53 = adConfig23.nativeAdInfo;
                String str5 = jsonConfig53.name;
                if (((Boolean) sharedDefaults3.options.get(AppConfig.appendSignalParam)).booleanValue() && ((WebViewController2) signalComponent.controllerProvider.get()).attemptAttach()) {
                    str5 = UrlTools.insertQueryParam(str5, UrlTools.buildSignalUrl(adConfig23));
                }
                LazyProvider2 lazyProvider23 = signalComponent.serviceHubProvider;
                ((AdServiceHub) lazyProvider23.get()).attach(webView3, true, signalTaskRunner.featureEnabled ? signalTaskRunner.metricsSink : null, signalTaskRunner.store.extras);
                AdServiceHub adServiceHub3 = (AdServiceHub) lazyProvider23.get();
                return StringDecoder.transform(AdServiceHub.load(webView3, jsonConfig53.title, str5, signalTaskRunner.store.extras), new RenderResultFunction(webView3, adConfig23, signalComponent, 2), signalTaskRunner.executor);
            case 8:
                JSONArray jSONArray = (JSONArray) obj;
                AdResponseLoader adResponseLoader = (AdResponseLoader) this.primary;
                adResponseLoader.getClass();
                // An empty response array fails with ErrorCodeException code 3 before any parsing.
                if (jSONArray.length() == 0) {
                    return StringDecoder.immediateFailedFuture(new ErrorCodeException(3));
                }
                AdRequest adRequest4 = (AdRequest) this.secondary;
                RequestConfig3 requestConfig33 = (RequestConfig3) adRequest4.multiCallback.target;
                AdConfig2 adConfig24 = (AdConfig2) this.tertiary;
                // With more than one ad requested, the response count may be logged as a
                // parameter, and a list of per-slot futures is returned.
                if (requestConfig33.adCount > 1) {
                    int length = jSONArray.length();
                    ConfigFlag configFlag5 = AppConfig.logResponseCount;
                    if (((Boolean) SharedDefaults.INSTANCE.options.get(configFlag5)).booleanValue()) {
                        adResponseLoader.bundleHolder.addParam(StringDecoder.decode(-648449867380789L), String.valueOf(length));
                    }
                    RequestConfig3 requestConfig34 = (RequestConfig3) adRequest4.multiCallback.target;
                    // One signal is readied per response parsed, capped at the request. For example,
                    // 5 responses to a request for 3 ready 3, and the extra responses are never parsed.
                    adResponseLoader.signalProvider.prefill(Math.min(length, requestConfig34.adCount));
                    int i4 = requestConfig34.adCount;
                    // Missing responses are filled with failed futures up to the requested count.
                    ArrayList arrayList = new ArrayList(i4);
                    for (int i5 = 0; i5 < i4; i5++) {
                        if (i5 < length) {
                            // Each slot's future succeeds or fails on its own; the list is
                            // returned as a successful future, so one bad response does not fail
                            // the others.
                            arrayList.add(adResponseLoader.parseResponse(adRequest4, adConfig24, jSONArray.getJSONObject(i5)));
                        } else {
                            arrayList.add(StringDecoder.immediateFailedFuture(new ErrorCodeException(3)));
                        }
                    }
                    return StringDecoder.immediateFuture(arrayList);
                }
                // With at most one ad requested, only the first response is parsed, and any
                // further entries are ignored.
                return StringDecoder.transform(adResponseLoader.parseResponse(adRequest4, adConfig24, jSONArray.getJSONObject(0)), new SwitchFunction(12), adResponseLoader.executor);
            default:
                AdConfig2 adConfig25 = (AdConfig2) this.secondary;
                AdRequest adRequest5 = (AdRequest) this.tertiary;
                SignalTaskRunner runner = (SignalTaskRunner) this.primary;
                runner.getClass();
                ConfigFlag configFlag6 = AppConfig.recordRenderTimings;
                SharedDefaults sharedDefaults4 = SharedDefaults.INSTANCE;
                if (((Boolean) sharedDefaults4.options.get(configFlag6)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, runner.store.extras, TimingEvent.RENDER_START.key);
                }
                RequestConfig3 requestConfig35 = runner.requestFactory;
                AdWebViewInterface webView4 = runner.adProvider.create(requestConfig35.adSize, adConfig25, (AdResponseConfig) adRequest5.responseHolder.target);
                webView4.setTransparent(adConfig25.rewarded);
                if (((Boolean) sharedDefaults4.options.get(configFlag6)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, runner.store.extras, TimingEvent.WEBVIEW_CREATED.key);
                }
                SettableFuture future6 = new SettableFuture();
                TaggedHolder taggedHolder4 = new TaggedHolder(adRequest5, adConfig25, null);
                // The launcher gets the runner's state and future6; future6 is set with the
                // component just below, so the launcher reaches the component through it.
                ExcludingSetRule excludingSetRule = new ExcludingSetRule(new OverlayLauncher(runner.context, runner.adProvider, requestConfig35, runner.networkClient, adConfig25, future6, webView4, runner.metricsSink, runner.featureEnabled, runner.sessionInfo, runner.store), webView4, 0);
                SignalComponentFactory signalFactory = (SignalComponentFactory) runner.requestKey;
                SignalOverlayComponent signalOverlayComponent = new SignalOverlayComponent(signalFactory.rootComponent, signalFactory.factory, taggedHolder4, excludingSetRule);
                future6.set(signalOverlayComponent);
                if (((Boolean) sharedDefaults4.options.get(configFlag6)).booleanValue()) {
                    StringHelpers.putCurrentTime(AppGlobals.instance.clock, runner.store.extras, TimingEvent.COMPONENT_BUILT.key);
                }
                // The JavaScript interface is registered under a fixed decoded name before the
                // load starts, and it forwards calls to the component's listener forwarder.
                webView4.addJavascriptInterface(StringDecoder.decode(-331562885314613L), new MessageHandler3((ListenerForwarder) signalOverlayComponent.listenerForwarderProvider.get(), 4));
                ((SingleShotNotifier) signalOverlayComponent.notifierProvider.get()).subscribe(new WebViewCloseNotifier(webView4, 3), ExecutorHolder.inlineExecutor);
                LazyProvider2 lazyProvider24 = signalOverlayComponent.serviceHubProvider;
                ((AdServiceHub) lazyProvider24.get()).attach(webView4, true, runner.featureEnabled ? runner.metricsSink : null, runner.store.extras);
                JsonConfig5 jsonConfig54 = adConfig25.nativeAdInfo;
                String str6 = jsonConfig54.name;
                if (((Boolean) sharedDefaults4.options.get(AppConfig.appendSignalParam)).booleanValue() && ((WebViewController2) signalOverlayComponent.controllerProvider.get()).attemptAttach()) {
                    str6 = UrlTools.insertQueryParam(str6, UrlTools.buildSignalUrl(adConfig25));
                }
                AdServiceHub adServiceHub4 = (AdServiceHub) lazyProvider24.get();
                // As in kinds 3 and 7, the page load result is mapped through
                // RenderResultFunction, here variant 3, on the runner's executor.
                return StringDecoder.transform(AdServiceHub.load(webView4, jsonConfig54.title, str6, runner.store.extras), new RenderResultFunction(webView4, adConfig25, signalOverlayComponent, 3), runner.executor);
        }
    }
}
