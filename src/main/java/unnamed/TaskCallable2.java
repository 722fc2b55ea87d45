/*
 * Runs one of several ad-related jobs chosen by taskType, reading target, input and extra as
 * whatever types that job expects. The jobs rewrite or tag click URIs, build request and signal
 * parcels, parse an ad response from JSON, merge the results of earlier futures, assemble a loader
 * from providers of a parent component graph, or start a query through QueryInfo. Several cases
 * block on futures through get, so call must run where waiting is allowed. A mismatch between
 * taskType and the stored objects surfaces as ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.query.QueryInfo;

import icu.nullptr.nativetest.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TaskCallable2 implements Callable {
    public final int taskType;
    public final Object target;
    public final Object input;
    public final Object extra;

    public TaskCallable2(Object target, Object input, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object call() throws Exception {
        // Any value other than 0 to 6 runs the QueryInfo case.
        switch (this.taskType) {
            case 0:
                Uri uri = (Uri) this.input;
                ClickSignalService service = (ClickSignalService) this.target;
                UriRewriter rewriter = null;
                Uri result = null;
                try {
                    ConfigFlag flag = AppConfig.URI_REWRITER_ENABLED;
                    // The rewriter is used only when the flag is on and service.uriRewriter is
                    // non-null; otherwise the deep-link resolver from signalsHelper handles the
                    // uri.
                    if (((Boolean) SharedDefaults.INSTANCE.options.read(flag)).booleanValue()) {
                        rewriter = service.uriRewriter;
                    }
                    if (rewriter != null) {
                        // extra holds a WrappedObject that unwraps to the View passed to either
                        // handler.
                        result = rewriter.rewriteUri(uri, service.context, (View) ObjectWrapper.unwrap((WrappedObject) this.extra), null);
                    } else {
                        result = service.signalsHelper.resolveDeepLink(uri, service.context, (View) ObjectWrapper.unwrap((WrappedObject) this.extra), null);
                    }
                } catch (RedirectException e) {
                    // Fall back to the original uri
                    StringDecoder.decode(-230854492158005L);
                    // The RedirectException is logged and processing continues with the unchanged
                    // uri, so the check below applies to that uri too.
                    Logger2.logCaughtError();
                    result = uri;
                }
                // Whatever uri results must carry the query parameter named by the decoded string;
                // otherwise the task fails with an Exception.
                if (result.getQueryParameter(StringDecoder.decode(-230652628695093L)) == null) {
                    throw new Exception(StringDecoder.decode(-230665513596981L));
                }
                return result;
            case 1:
                ClickSignalService service2 = (ClickSignalService) this.target;
                AdRequestParcel2 requestParcel = (AdRequestParcel2) this.input;
                // Delegates to createRequest with the parcel's fields and extra as the Bundle.
                return service2.createRequest(service2.context, requestParcel.requestId, requestParcel.sessionId, requestParcel.adConfig, requestParcel.adRequest, (Bundle) this.extra);
            case 2:
                ClickSignalService service3 = (ClickSignalService) this.target;
                ViewEventHandler viewHandler = service3.signalsHelper.resolver;
                // Without a resolver, the signals come from a fixed decoded string instead of from
                // the View.
                String signals = viewHandler != null ? viewHandler.getSignalsWithView(service3.context, (View) ObjectWrapper.unwrap((WrappedObject) this.extra)) : StringDecoder.decode(-246230475077685L);
                // Empty signals fail the whole task before any uri is looked at.
                if (!TextUtils.isEmpty(signals)) {
                    ArrayList taggedUris = new ArrayList();
                    ArrayList uris = (ArrayList) this.input;
                    int size = uris.size();
                    for (int i = 0; i < size; i++) {
                        Uri clickUri = (Uri) uris.get(i);
                        // Uris that fail the host and path filters are logged and kept unchanged,
                        // so the output keeps the input's order and length; only matching uris
                        // gain the signals as a query parameter.
                        if (!ClickSignalService.matchesFilters(clickUri, service3.hostFilters, service3.pathFilters)) {
                            Logger2.logWarn(StringDecoder.decode(-245457380964405L).concat(String.valueOf(clickUri)));
                            taggedUris.add(clickUri);
                        } else {
                            taggedUris.add(ClickSignalService.withQueryParameter(clickUri, StringDecoder.decode(-246088741156917L), signals));
                        }
                    }
                    // The list is empty only when the input list was empty, and that case also
                    // fails.
                    if (!taggedUris.isEmpty()) {
                        return taggedUris;
                    }
                    throw new Exception(StringDecoder.decode(-246101626058805L));
                }
                throw new Exception(StringDecoder.decode(-245337121880117L));
            case 3:
                SignalRequestFactory factory = (SignalRequestFactory) this.target;
                // getClass serves only to fail with NullPointerException when target is null.
                factory.getClass();
                // Blocks until the signal bundle future completes, then blocks again on the query
                // future before building the parcel.
                Object signalBundle = ((LabeledFuture) this.input).future.get();
                ValueFuture valueFuture = factory.queryFuture.obtainFuture();
                // Because of &&, signalChecker.isEnabled runs only when the extra-signal flag is
                // on, and both must be true for the combined value to be true.
                return new AdInfoParcel((Bundle) signalBundle, factory.clientInfo, factory.applicationInfo, factory.packageName, factory.extraIds, factory.packageInfo, (String) valueFuture.get(), factory.sessionId, null, null, ((Boolean) SharedDefaults.INSTANCE.options.read(AppConfig.EXTRA_SIGNAL_ENABLED)).booleanValue() && factory.signalChecker.isEnabled(), factory.featureGate.isActive(), (Bundle) this.extra);
            case 4:
                AdResponseData responseData = new AdResponseData();
                JSONObject jSONObject = (JSONObject) this.extra;
                // Missing keys default to -1 for the format and, through optString, to an empty
                // string for the advertiser.
                int adTypeValue = jSONObject.optInt(StringDecoder.decode(-585532891461685L), -1);
                synchronized (responseData) {
                    responseData.format = adTypeValue;
                }
                String optString = jSONObject.optString(StringDecoder.decode(-585584431069237L));
                synchronized (responseData) {
                    responseData.advertiser = optString;
                }
                JSONObject bodyObject = jSONObject.optJSONObject(StringDecoder.decode(-585666035447861L));
                // The body stays null when the nested object is absent.
                String body = bodyObject != null ? bodyObject.optString(StringDecoder.decode(-585726164990005L)) : null;
                AdRequest adRequest = (AdRequest) this.target;
                synchronized (responseData) {
                    responseData.body = body;
                }
                RequestConfig3 config = (RequestConfig3) adRequest.multiCallback.target;
                AdConfig2 adConfig2 = (AdConfig2) this.input;
                // The ad type is matched as its decimal string against the extras list.
                if (!config.extras.contains(Integer.toString(responseData.getAdType()))) {
                    // The error message carries the rejected type.
                    String message = StringHelpers.appendIntAndBuild(-584154206959669L, new StringBuilder(), responseData.getAdType());
                    throw new CodedError(1, message);
                } else if (responseData.getAdType() != 3 || responseData.getErrorCode() != null) {
                    if (!(responseData.getAdType() == 3) || config.allowedCodes.contains(responseData.getErrorCode())) {
                        // The star rating defaults to -1.0 when absent.
                        double starRating = jSONObject.optDouble(StringDecoder.decode(-583935163627573L), -1.0d);
                        synchronized (responseData) {
                            responseData.starRatingValue = starRating;
                        }
                        String optString2 = jSONObject.optString(StringDecoder.decode(-583965228398645L), (String) null);
                        // For a closeable config, the asset text is combined with the resource
                        // string s7, or with a decoded fallback when no Resources are available.
                        if (adConfig2.closeable) {
                            AppGlobals globals = AppGlobals.INSTANCE;
                            Resources resources = globals.resourceProvider.getResources();
                            optString2 = StringHelpers.appendStringAndBuild(-584003883104309L,
                                    StringHelpers.newBuilderWith(resources != null ? resources.getString(R.string.s7) : StringDecoder.decode(-178541790492725L)),
                                    optString2);
                        }
                        // The remaining assets are copied from JSON keys, with null as the default
                        // for absent ones.
                        responseData.putAsset(StringDecoder.decode(-584021062973493L), optString2);
                        responseData.putAsset(StringDecoder.decode(-584081192515637L), jSONObject.optString(StringDecoder.decode(-584059717679157L), (String) null));
                        responseData.putAsset(StringDecoder.decode(-584716847675445L), jSONObject.optString(StringDecoder.decode(-584102667352117L), (String) null));
                        responseData.putAsset(StringDecoder.decode(-584807041988661L), jSONObject.optString(StringDecoder.decode(-584781272184885L), (String) null));
                        responseData.putAsset(StringDecoder.decode(-584858581596213L), jSONObject.optString(StringDecoder.decode(-584832811792437L), (String) null));
                        responseData.putAsset(StringDecoder.decode(-584931596040245L), jSONObject.optString(StringDecoder.decode(-584884351399989L), (String) null));
                        return responseData;
                    }
                    throw new CodedError(1, StringDecoder.decode(-584429084866613L));
                } else {
                    throw new CodedError(1, StringDecoder.decode(-584248696240181L));
                }
            case 5:
                // Blocks on the params future first, so its timing values are ready for the extras
                // below.
                AdRequestParams params = (AdRequestParams) ((LabeledFuture) this.target).future.get();
                ConfigFlag flag2 = AppConfig.TIMING_EXTRAS_ENABLED;
                if (((Boolean) SharedDefaults.INSTANCE.options.read(flag2)).booleanValue()) {
                    AdInfoParcel adInfo = (AdInfoParcel) this.input;
                    BaseBundle bundle = adInfo.requestExtras;
                    // The timing values are written into the parcel's own requestExtras bundle,
                    // and only when that bundle exists and the timing flag is on.
                    if (bundle != null) {
                        bundle.putLong(TimingKey.REQUEST_START.key, params.requestStartMillis);
                        adInfo.requestExtras.putLong(TimingKey.REQUEST_END.key, params.requestEndMillis);
                    }
                }
                // Blocks again for the JSON future and pairs its result with the params.
                return new JsonResponse((JSONObject) ((LabeledFuture) this.extra).future.get(), params);
            case 6:
                CacheRequestHandler cacheRequestHandler = (CacheRequestHandler) this.target;
                cacheRequestHandler.getClass();
                AdConfig2 adConfig22 = (AdConfig2) this.extra;
                AdRequest request = (AdRequest) this.input;
                // holder carries the request and config and backs four ConfigProvider instances,
                // created with second arguments 0 to 3.
                TaggedHolder holder = new TaggedHolder(request, adConfig22, null);
                SessionBinder sessionBinder = ((RequestConfig3) request.multiCallback.target).getSessionBinder();
                TaskRunnable3 task = new TaskRunnable3(cacheRequestHandler, request, adConfig22, 18);
                // The dispatcher wraps the request's session binder and a TaskRunnable3 built from
                // this handler, request and config; two DispatcherProvider views of it feed the
                // loader factory.
                MultiDispatcher dispatcher = new MultiDispatcher(sessionBinder, task, 17, false);
                ComponentGraph component = cacheRequestHandler.component;
                ComponentGraph parent = component.parent;
                ConfigProvider configProvider = new ConfigProvider(holder, 3);
                ConfigProvider configProvider2 = new ConfigProvider(holder, 0);
                int zero = SetUnion.ZERO;
                List listA = Collections.emptyList();
                ArrayList listenerSetProviders = new ArrayList(2);
                listenerSetProviders.add(parent.adListenerSetProvider);
                listenerSetProviders.add(parent.extraAdListenerSetProvider);
                // Each SetUnion joins a list of single providers with a list of set providers from
                // the parent graph; this one has no single providers and takes the two ad listener
                // set providers.
                LazyProvider2 listenerSet = LazyProvider2.wrap(new SetProvider(new SetUnion(listA, listenerSetProviders), 3));
                ArrayList eventProviders = new ArrayList(4);
                ArrayList eventSetProviders = new ArrayList(4);
                eventProviders.add(parent.eventListenerProvider);
                eventSetProviders.add(parent.eventListenerSetProvider);
                eventProviders.add(parent.clickListenerProvider);
                eventProviders.add(parent.impressionListenerProvider);
                eventSetProviders.add(parent.clickListenerSetProvider);
                eventSetProviders.add(parent.impressionListenerSetProvider);
                eventSetProviders.add(parent.closeListenerSetProvider);
                eventProviders.add(parent.closeListenerProvider);
                // The event union collects four single providers and four set providers for event,
                // click, impression and close listeners.
                LazyProvider2 eventSet = LazyProvider2.wrap(new SetProvider(new SetUnion(eventProviders, eventSetProviders), 5));
                ComponentFactory2 componentFactory = new ComponentFactory2(configProvider2, new ConfigProvider(holder, 1), parent.contextProvider, new ConfigProvider(holder, 2), parent.executorProvider);
                LazyProvider2 defaultProvider = LazyProvider2.wrap(AtomicHelper.DEFAULT);
                ArrayList videoProviders = new ArrayList(1);
                ArrayList videoSetProviders = new ArrayList(1);
                videoSetProviders.add(parent.videoListenerSetProvider);
                videoProviders.add(parent.videoListenerProvider);
                // Unlike the other unions, the video set provider is not wrapped in LazyProvider2.
                SetProvider videoSet = new SetProvider(new SetUnion(videoProviders, videoSetProviders), 6);
                List emptyProviders = Collections.emptyList();
                ArrayList loadSetProviders = new ArrayList(1);
                loadSetProviders.add(parent.loadListenerSetProvider);
                LazyProvider2 loadSet = LazyProvider2.wrap(new SetProvider(new SetUnion(emptyProviders, loadSetProviders), 18));
                LoaderDependencies dependencies = new LoaderDependencies(configProvider, configProvider2, listenerSet, eventSet, parent.requestInfoProvider, componentFactory, defaultProvider, videoSet, loadSet);
                // The lazily wrapped factory is asked for its loader at once, and the result goes
                // through SharedHelpers.checkNotNull before it is returned.
                PlaceholderAdLoader loader = (PlaceholderAdLoader) LazyProvider2.wrap(new LoaderProviderFactory(dependencies, new DispatcherProvider(dispatcher, 1), new DispatcherProvider(dispatcher, 0), component.root.timeProvider, 3)).provide();
                SharedHelpers.checkNotNull(loader);
                return loader;
            default:
                // Hands the context, FeatureFlags.DEFAULT, the signal from input and the callback
                // from extra to QueryInfo.a; Boolean.TRUE is returned once that call returns and
                // carries none of the query's outcome.
                QueryInfo.a(((AdSignalCache) this.target).context, FeatureFlags.DEFAULT, (AdSignal) this.input, (QueryInfoCallback) this.extra);
                return Boolean.TRUE;
        }
    }
}
