/*
 * Packs many unrelated callback roles into one class: file source, connection and ready callbacks,
 * event logging, value conversion, data source factory, and success and failure observer. Each
 * instance carries a kind code, set by its constructor, and two untyped slots, primaryRef and
 * secondaryRef. The types in those slots depend on the kind and are cast at each use, so a wrong
 * pairing fails with ClassCastException. Methods that serve several kinds switch on kind, and
 * several report results by completing or failing a future held in one slot. The JSON helpers send
 * values to a web view held in primaryRef, and any JSONException is logged and the message
 * dropped.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiDispatcher implements FileSource, ConnectionCallbacks, EventLogListener, ConnectionFailedListener, ReadyListener, Converter, CodecInfoSource, DataSourceFactory, Observer {

    // Selects which of the shared callback behaviours this instance performs.
    public final int kind;
    /**
     * First untyped slot, whose type depends on kind. Examples are a ResultFuture for the
     * connection callbacks, the lazily created File for getFile, or a String tag for several
     * onSuccess branches.
     */
    public Object primaryRef;
    /**
     * Second slot, usually the object being acted on: a Context for getFile, a ServiceConnector,
     * an AdOverlayManager, or a Map of parameters.
     */
    public Object secondaryRef;
    /** As a module of ads: its event listener, its options and what records its prefs' changes. */
    public Object listener;
    public Object options;
    public Object stateTracker;
    /** As a project module: its config JSON, its event sender and its settings. */
    public Object value;
    public Object sender;
    public Object counter;

    /**
     * Fixes kind to 10 and leaves both slots null.
     */
    public MultiDispatcher() {
        this.kind = 10;
    }

    /**
     * Generic constructor with the argument order primary, secondary, kind, unlike the kind-first
     * constructor further down.
     */
    public MultiDispatcher(Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.primaryRef = primary;
        this.secondaryRef = secondary;
    }

    @Override
    public File getFile() {
        // Creates the cache-dir file on the first call and stores it in primaryRef, so later calls
        // return the same File. secondaryRef must hold a Context.
        if (this.primaryRef == null) {
            this.primaryRef = new File(((Context) this.secondaryRef).getCacheDir(), EncodedStrings.decode(-100192997079093L));
        }
        return (File) this.primaryRef;
    }

    /**
     * Kind-first generic constructor, in which the secondary argument comes before the primary
     * one, the reverse of the four-argument form.
     */
    public MultiDispatcher(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.primaryRef = primary;
        this.secondaryRef = secondary;
    }

    @Override
    public DataSource buildDataSource() {
        // The two branches read the slots in opposite roles. Kind 12 takes the holder from
        // primaryRef and the upstream factory from secondaryRef, while the default takes the
        // factory from primaryRef and a byte array from secondaryRef.
        switch (this.kind) {
            case 12:
                {
                    PlayerHolder holder = (PlayerHolder) this.primaryRef;
                    // getClass() only forces a NullPointerException for a null holder, before any
                    // upstream source is built.
                    holder.getClass();
                    DataSource upstream = ((DataSourceFactory) this.secondaryRef).buildDataSource();
                    ServiceHolder2 callback = new ServiceHolder2(holder, 17);
                    String userAgent = holder.userAgent;
                    int timeoutMillis = holder.timeoutMillis;
                    Context context = holder.context;
                    // The caching source takes the context, user agent and timeout from the
                    // holder, and also receives the holder itself and a callback built from it
                    // with code 17.
                    return new CachingDataSource(context, upstream, userAgent, timeoutMillis, holder, callback);
                }
            default:
                {
                    AtomicInteger counter = PlayerHolder.instanceCounter;
                    DataSource upstream = ((DataSourceFactory) this.primaryRef).buildDataSource();
                    // The array is read through a ByteArrayInput and its full length goes to the
                    // source with it, so an empty array gives length 0.
                    byte[] prefix = (byte[]) this.secondaryRef;
                    ByteArrayInput input = new ByteArrayInput(prefix);
                    int length = prefix.length;
                    return new PrefixedUpstreamSource(input, length, upstream);
                }
        }
    }

    /**
     * Kind 0 serves getFile: the context sits in secondaryRef and primaryRef starts null, so the
     * file is created on demand.
     */
    public MultiDispatcher(Context context) {
        this.kind = 0;
        this.secondaryRef = context;
        this.primaryRef = null;
    }

    /**
     * Kind 28 keeps an encoded string in primaryRef and the parameter map in secondaryRef.
     */
    public MultiDispatcher(Map params) {
        this.kind = 28;
        this.primaryRef = EncodedStrings.decode(-589857923528757L);
        this.secondaryRef = params;
    }

    /**
     * Kind 21: primaryRef holds an encoded tag that onSuccess passes to requestAd, and the manager
     * sits in secondaryRef for onSuccess.
     */
    public MultiDispatcher(AdOverlayManager loader) {
        this.kind = 21;
        this.primaryRef = EncodedStrings.decode(-813557000173621L);
        this.secondaryRef = loader;
    }

    @Override
    public void onReady() {
        // Fails the future in primaryRef with a ServiceException before closing the connector's
        // resources, so waiters see the failure first.
        Logger2.logVerbose(EncodedStrings.decode(-356855947720757L));
        ServiceException exception = new ServiceException(EncodedStrings.decode(-357014861510709L));
        ((ResultFuture) this.primaryRef).setException(exception);
        ((ServiceConnector) this.secondaryRef).closeResources();
    }

    /**
     * Kind 23 stores the binder cast to BinderBase, so a binder that is not one fails here with
     * ClassCastException.
     */
    public MultiDispatcher(ViewBinder binder, ViewGroup container) {
        this.kind = 23;
        this.primaryRef = (BinderBase) binder;
        this.secondaryRef = container;
    }

    public MultiDispatcher(AdOverlayStub2 owner) {
        this.kind = 27;
        this.primaryRef = EncodedStrings.decode(-591953867569205L);
        this.secondaryRef = owner;
    }

    /**
     * Kind 2 starts with an empty HashMap in primaryRef and the view in secondaryRef.
     */
    public MultiDispatcher(AdView adView) {
        this.kind = 2;
        this.secondaryRef = adView;
        this.primaryRef = new HashMap<>();
    }

    /**
     * Kind 14 wires a provider graph. One client provider, built from the context, the container's
     * providers and the indexed, keyed and default providers, feeds both the slot factory in
     * primaryRef and the component providers in secondaryRef.
     */
    public MultiDispatcher(AppComponents container, Context context, String name) {
        this.kind = 14;
        InstanceProvider contextProvider = InstanceProvider.of(context);
        CachedProvider rootProvider = container.rootProvider;
        IndexedFactory indexedFactory = new IndexedFactory(contextProvider, rootProvider, container.linkedProvider, 5);
        CachedProvider keyedProvider = CachedProvider.wrap(new DependencyProvider(rootProvider, 21));
        CachedProvider defaultProvider = CachedProvider.wrap(ParcelUtils.defaultFactory);
        CachedProvider clientProvider = CachedProvider.wrap(new ClientFactory(contextProvider, container.clientProvider, container.storeProvider, indexedFactory, keyedProvider, defaultProvider));
        this.primaryRef = CachedProvider.wrap(new SlotFactory(clientProvider, keyedProvider, defaultProvider, 3));
        // The name may be null, so it goes through ofNullable, while the context uses of.
        InstanceProvider nameProvider = InstanceProvider.ofNullable(name);
        this.secondaryRef = CachedProvider.wrap(new ComponentProviders(nameProvider, clientProvider, contextProvider, keyedProvider, defaultProvider, container.clockProvider, container.loaderProvider, container.schedulerProvider));
    }

    private final void reportError(Throwable error) {}

    @Override
    public void onConnectionSuspended(int code) {
        // Fails the future with a RuntimeException whose message is built from an encoded string
        // and the suspension code.
        RuntimeException exception = new RuntimeException(StringHelpers.appendIntAndBuild(-328131206445109L, new StringBuilder(), code));
        ((ResultFuture) this.primaryRef).setException(exception);
    }

    private final void handleTouch(MotionEvent event) {}

    @Override
    public void onConnectionFailed(SourceRef ref) {
        // Sets the exception while holding the lock on the AdState queue, so it cannot interleave
        // with other code that synchronises on that queue.
        synchronized (((AdState) this.secondaryRef).queue) {
            ((ModeFuture) this.primaryRef).setException(new RuntimeException(EncodedStrings.decode(-284872295839797L)));
        }
    }

    /**
     * The loader is set to null after the warning, so callers waiting on it are released
     * even though the event is only logged.
     */
    @Override
    public void onEventLogged(LogEvent event) {
        String description = event.toString();
        // primaryRef must be a String here; the warning joins it and the event text with encoded
        // separators.
        Logger2.logWarn(EncodedStrings.decode(-201206332913717L) + (String) this.primaryRef + EncodedStrings.decode(-200746771413045L) + description);
        ((DefaultLoader) this.secondaryRef).set(null);
    }

    /**
     * Wraps the listener with the inline executor and returns it in an immutable one-element set.
     */
    public Set wrapInSingleton(ChangeListener listener) {
        Executor2 executor = ExecutorHolder.inlineExecutor;
        return Collections.singleton(new ExecutorSupplier(listener, executor));
    }

    @Override
    public void onLoadResult(String message, int code, String detail, boolean success) {
        // Kinds 24 and 25 forward a two-entry map to an event sink. Every other kind treats
        // secondaryRef as a future and settles it according to success.
        switch (this.kind) {
            case 24:
                {
                    WebViewOwner owner = (WebViewOwner) this.primaryRef;
                    owner.getClass();
                    HashMap map = new HashMap<>();
                    map.put(EncodedStrings.decode(-818715255896117L), EncodedStrings.decode(-818766795503669L));
                    String key = EncodedStrings.decode(-818814040143925L);
                    // The value is null when the key is absent; HashMap accepts a null value, so
                    // it is sent as is.
                    String value = (String) ((Map) this.secondaryRef).get(key);
                    map.put(EncodedStrings.decode(-818826925045813L), value);
                    EncodedStrings.decode(-818839809947701L);
                    owner.eventSink.send(map);
                    break;
                }
            case 25:
                {
                    OverlayController controller = (OverlayController) this.primaryRef;
                    controller.getClass();
                    HashMap map = new HashMap<>();
                    map.put(EncodedStrings.decode(-587581590861877L), EncodedStrings.decode(-587633130469429L));
                    String key = EncodedStrings.decode(-587169274001461L);
                    String value = (String) ((Map) this.secondaryRef).get(key);
                    map.put(EncodedStrings.decode(-587182158903349L), value);
                    EncodedStrings.decode(-587195043805237L);
                    controller.eventSink.send(map);
                    break;
                }
            default:
                {
                    ResultFuture result = (ResultFuture) this.secondaryRef;
                    if (success) {
                        ConfigFlag flag = AppConfig.recordTimestampFlag;
                        // The load timestamp is written into the Bundle in primaryRef only when
                        // the config flag is on, but the future is completed either way.
                        if ((Boolean) SharedDefaults.INSTANCE.options.get(flag)) {
                            String key = TimingKey.LOAD_TIME.key;
                            // getClass() only null-checks the shared clock; the time itself comes
                            // from System.currentTimeMillis().
                            AppGlobals.INSTANCE.clock.getClass();
                            long now = System.currentTimeMillis();
                            ((Bundle) this.primaryRef).putLong(key, now);
                        }
                        result.set(null);
                    } else {
                        // The failure message is assembled from the code, the message and the
                        // detail in that order, each after an encoded string.
                        StringBuilder builder = new StringBuilder();
                        StringHelpers.appendInt(-569839080962101L, builder, code);
                        StringHelpers.appendString(-570015174621237L, builder, message);
                        String text = StringHelpers.appendStringAndBuild(-570083894097973L, builder, detail);
                        result.setException(new Exception(text));
                    }
                    break;
                }
        }
    }

    @Override
    public Object convert2(Object value) {
        AdEventForwarder4 proxy;
        // Kind 6 handles a ViewRequest for a BannerListener, and the default handles an
        // AdDataHolder for a CallbackInterface. Both return null for null input, and otherwise a
        // forwarder around the RemoteController in secondaryRef.
        switch (this.kind) {
            case 6:
                {
                    ViewRequest request = (ViewRequest) value;
                    BannerListener listener = (BannerListener) this.primaryRef;
                    // A null request is reported to the listener as a load failure and yields
                    // null, so callers must handle a null result.
                    if (request == null) {
                        Logger2.logWarn(EncodedStrings.decode(-2426566327924789L));
                        proxy = null;
                        try {
                            listener.onLoadFailed(EncodedStrings.decode(-2424869815842869L));
                        } catch (RemoteException e) {
                            EncodedStrings.decode(-2424968600090677L);
                            Logger2.logErrorMarker();
                        }
                    } else {
                        // A RemoteException from the listener is only logged; the forwarder is
                        // still created and returned.
                        try {
                            View view = request.getView();
                            listener.onViewLoaded(new ObjectWrapper(view));
                        } catch (RemoteException e) {
                            EncodedStrings.decode(-2424972895057973L);
                            Logger2.logErrorMarker();
                        }
                        proxy = new AdEventForwarder4((RemoteController) this.secondaryRef);
                    }
                    return proxy;
                }
            default:
                {
                    AdDataHolder holder = (AdDataHolder) value;
                    CallbackInterface callback = (CallbackInterface) this.primaryRef;
                    // Same pattern: null input is reported through setAdUnitId and gives null, and
                    // a RemoteException never stops the forwarder from being returned.
                    if (holder == null) {
                        Logger2.logWarn(EncodedStrings.decode(-2422597778143285L));
                        proxy = null;
                        try {
                            callback.setAdUnitId(EncodedStrings.decode(-2423100289316917L));
                        } catch (RemoteException e) {
                            EncodedStrings.decode(-2423199073564725L);
                            Logger2.logErrorMarker();
                        }
                    } else {
                        try {
                            callback.addListener(new AdDataStub(holder));
                        } catch (RemoteException e) {
                            EncodedStrings.decode(-2423203368532021L);
                            Logger2.logErrorMarker();
                        }
                        proxy = new AdEventForwarder4((RemoteController) this.secondaryRef);
                    }
                    return proxy;
                }
        }
    }

    /**
     * Same as wrapInSingleton: the listener wrapped with the inline executor in an immutable
     * one-element set.
     */
    public Set wrapInSingletonSet(ChangeListener listener) {
        Executor2 executor = ExecutorHolder.inlineExecutor;
        return Collections.singleton(new ExecutorSupplier(listener, executor));
    }

    public void sendJsonMessage(String message) {
        try {
            JSONObject object = new JSONObject().put(EncodedStrings.decode(-411758514665525L), message)
                    .put(EncodedStrings.decode(-411243118590005L), (String) this.secondaryRef);
            // The JSON carries the message and the string from secondaryRef. Unlike the other send
            // methods, this one skips dispatch when primaryRef is null.
            AdWebView sink = (AdWebView) this.primaryRef;
            if (sink != null) {
                sink.dispatchJson(EncodedStrings.decode(-411273183361077L), object);
            }
        } catch (JSONException e) {
            EncodedStrings.decode(-411307543099445L);
            Logger2.logErrorMarker();
        }
    }

    @Override
    public void accept(Container error) {
        // Kind 6 reports the parcelled error to a BannerListener, and every other kind to a
        // CallbackInterface through setCallback. A RemoteException is logged and swallowed.
        switch (this.kind) {
            case 6:
                try {
                    ((BannerListener) this.primaryRef).onAdFailed(error.toParcel());
                } catch (RemoteException e) {
                    EncodedStrings.decode(-2424427434211381L);
                    Logger2.logErrorMarker();
                }
                break;
            default:
                try {
                    ((CallbackInterface) this.primaryRef).setCallback(error.toParcel());
                } catch (RemoteException e) {
                    EncodedStrings.decode(-2423207663499317L);
                    Logger2.logErrorMarker();
                }
        }
    }

    public void sendLayoutMetrics(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
        try {
            // The float density is stored as a double. org.json rejects NaN or infinite numbers
            // with JSONException, so such a density drops the whole message after only a log call.
            JSONObject object = new JSONObject().put(EncodedStrings.decode(-411805759305781L), width).put(EncodedStrings.decode(-411831529109557L), height).put(EncodedStrings.decode(-411861593880629L), maxWidth).put(EncodedStrings.decode(-411917428455477L), maxHeight).put(EncodedStrings.decode(-411977557997621L), density).put(EncodedStrings.decode(-412011917735989L), rotation);
            ((AdWebView) this.primaryRef).dispatchJson(EncodedStrings.decode(-410401304999989L), object);
        } catch (JSONException e) {
            EncodedStrings.decode(-410487204345909L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Sends a rectangle as four integer fields in one JSON event to the web view in primaryRef,
     * which must be non-null.
     */
    public void sendRectMetrics(int x, int y, int width, int height) {
        try {
            JSONObject object = new JSONObject().put(EncodedStrings.decode(-410156491864117L), x).put(EncodedStrings.decode(-410165081798709L), y).put(EncodedStrings.decode(-410173671733301L), width).put(EncodedStrings.decode(-410199441537077L), height);
            ((AdWebView) this.primaryRef).dispatchJson(EncodedStrings.decode(-410229506308149L), object);
        } catch (JSONException e) {
            EncodedStrings.decode(-410289635850293L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Wraps a single string in a JSON object and dispatches it; primaryRef must be non-null here.
     */
    public void sendStringEvent(String message) {
        try {
            JSONObject object = new JSONObject().put(EncodedStrings.decode(-411036960159797L), message);
            ((AdWebView) this.primaryRef).dispatchJson(EncodedStrings.decode(-411062729963573L), object);
        } catch (JSONException e) {
            EncodedStrings.decode(-411127154473013L);
            Logger2.logErrorMarker();
        }
    }

    @Override
    public void onSuccess(Object data) {
        // onSuccess and onFailure pair up per kind. Kind 11 sends data to the Consumer2 in
        // primaryRef and failure to the ReadyListener in secondaryRef; kind 15 builds the URL list
        // with the response, or with null on failure.
        switch (this.kind) {
            case 11:
                ((Consumer2) this.primaryRef).accept(data);
                break;
            case 15:
                {
                    String response = (String) data;
                    AdLoadController controller = (AdLoadController) this.secondaryRef;
                    StringSink listener = controller.listener;
                    List urls = controller.getDisplayUrls();
                    String tag = (String) this.primaryRef;
                    // The URL list is built from the tag in primaryRef, the response string and
                    // the current display URLs, then appended to the controller's listener.
                    listener.append(controller.urlBuilder.buildUrlList(controller.adParams, controller.requestConfig, false, tag, response, urls));
                    break;
                }
            case 21:
                {
                    AdWebView webView = (AdWebView) data;
                    AdOverlayManager loader = (AdOverlayManager) this.secondaryRef;
                    AdResponseData state = loader.state;
                    // Storing the web view and reading the pending future happen in separate
                    // blocks, each synchronised on the state object, so requestAd runs without
                    // holding that lock.
                    synchronized (state) {
                        state.nativeIcon = webView;
                    }
                    AdResponseData currentState = loader.state;
                    ResultFuture pending;
                    synchronized (currentState) {
                        pending = currentState.starRating;
                    }
                    ClientPair pair = loader.requestAd((String) this.primaryRef, true);
                    // A non-null pair completes the pending future, a null pair cancels it without
                    // interrupting, and without a pending future the pair is dropped.
                    if (pair != null && pending != null) {
                        pending.set(pair);
                    } else if (pending != null) {
                        pending.cancel(false);
                    }
                    break;
                }
            case 22:
                {
                    ClientPair pair = (ClientPair) data;
                    ((AdOverlayManager) this.secondaryRef).registerView((View) this.primaryRef, pair);
                    break;
                }
            default:
                ((AdWebView) data).dispatchParams((String) this.primaryRef, (Map) this.secondaryRef);
        }
    }

    @Override
    public void onConnected() {
        try {
            // Completes the future with the bound service interface; a DeadObjectException, raised
            // when the remote process has died, fails it instead.
            BinderClient client = (BinderClient) ((ServiceConnector) this.secondaryRef).serviceHolder.getServiceInterface();
            ((ResultFuture) this.primaryRef).set(client);
        } catch (DeadObjectException e) {
            ((ResultFuture) this.primaryRef).setException(e);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 11:
                ((ReadyListener) this.secondaryRef).onReady();
                break;
            case 15:
                {
                    AdLoadController controller = (AdLoadController) this.secondaryRef;
                    StringSink listener = controller.listener;
                    List urls = controller.getDisplayUrls();
                    AdConfig2 requestConfig = controller.requestConfig;
                    listener.append(controller.urlBuilder.buildUrlList(controller.adParams, requestConfig, false, (String) this.primaryRef, null, urls));
                    break;
                }
            case 21:
                {
                    // Kinds 21 and 22 report the error under different encoded source strings, and
                    // only when the reporting flag is on; other kinds ignore failures.
                    ConfigFlag flag = AppConfig.reportErrorsFlag;
                    if ((Boolean) SharedDefaults.INSTANCE.options.get(flag)) {
                        String source = EncodedStrings.decode(-813587064944693L);
                        AppGlobals.INSTANCE.exceptionReporter.report(source, error);
                    }
                    break;
                }
            case 22:
                {
                    ConfigFlag flag = AppConfig.reportErrorsFlag;
                    if ((Boolean) SharedDefaults.INSTANCE.options.get(flag)) {
                        String source = EncodedStrings.decode(-813140388345909L);
                        AppGlobals.INSTANCE.exceptionReporter.report(source, error);
                    }
                    break;
                }
            default:
        }
    }
}
