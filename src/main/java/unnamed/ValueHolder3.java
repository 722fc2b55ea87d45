/*
 * Holds one target object and an integer kind, and acts as whichever callback interface a caller
 * needs. Each method casts target to the type it expects, and several methods switch on kind to
 * choose how to treat it. The constructors fix kind: a WebView gives kind 4, a service gives kind
 * 11 with a list of images, kinds 10 and 15 start with a HashMap or a WeakHashMap, and other
 * constructors take a target as given. A kind used with a method that does not match it fails at
 * the cast. The four methods with no use throw IllegalStateException.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueHolder3 implements Dispatcher2, AdLoadListener2, Teardown, ChannelProvider, AdCallback, Sink, Converter, JsonMapper, ValueCallback3, Resettable, Provider, CodecInfoSource, ResponseProvider, Task4, ResultCallback6, LogAction, Reloader {
    /**
     * Selects the branch in onAdReady, accept(Object), onResult and onFailure. It is fixed at
     * construction.
     */
    public final int kind;

    /**
     * The type of this field depends on the kind and the constructor used. It is not final, and
     * forDefaultNetwork assigns it again.
     */
    public Object target;

    public ValueHolder3(WebView webView) {
        this.kind = 4;
        final Object executor = ExecutorHolder.defaultExecutor;
        this.target = webView;
        // AppConfig is initialized with the WebView's context before the two WebView settings are
        // read from SharedDefaults.
        AppConfig.init(webView.getContext());
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        int i = ((Integer) sharedDefaults.options.get(AppConfig.WEB_VIEW_INT_SETTING)).intValue();
        boolean booleanValue = ((Boolean) sharedDefaults.options.get(AppConfig.WEB_VIEW_BOOL_SETTING)).booleanValue();
    }

    public ValueHolder3(final ServiceInterface service) {
        this.kind = 11;
        this.target = new ArrayList();
        // A RemoteException from the name call is only logged, so the entry scan below still runs.
        try {
            if(false)throw new RemoteException();
            service.getName();
        } catch (RemoteException e) {
            StringDecoder.decode(-2014640309532725L);
            Logger2.logErrorMarker();
            StringDecoder.decode(-2014644604500021L);
        }
        try {
            if(false)throw new RemoteException();
            // An entry that is an IBinder becomes an AdImage: the binder's local interface is used
            // when it is an AdImage, otherwise a UriProxy wraps the binder. Entries of any other
            // type are skipped. A RemoteException leaves the images already added in the list.
            Iterator it = service.getEntries().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                AdImage image = null;

                if (next instanceof IBinder) {
                    IBinder iBinder = (IBinder) next;
                    if (iBinder != null) {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-2016006109132853L));
                        if (queryLocalInterface instanceof AdImage) {
                            image = (AdImage) queryLocalInterface;
                        } else {
                            image = new UriProxy(iBinder);
                        }
                    }
                }

                if (image != null) {
                    ((ArrayList) this.target).add(new AdImageInfo(image));
                }
            }
        } catch (RemoteException e2) {
            StringDecoder.decode(-2014648899467317L);
            Logger2.logErrorMarker();
        }
    }

    public ValueHolder3(Object viewRef, int kind) {
        // This generic constructor stores whatever target fits the given kind.
        this.kind = kind;
        this.target = viewRef;
    }

    public ValueHolder3(final CallbackInterface target, final RemoteController callbackListener) {
        this.kind = 14;
        this.target = target;
    }

    public ValueHolder3(final int kind) {
        this.kind = kind;
        // Only kinds 10 and 15 get a map here. For every other kind, target stays null.
        switch (kind) {
            case 10:
                this.target = new HashMap();
                break;
            case 15:
                this.target = new WeakHashMap();
        }
    }

    /**
     * Needs kind 10. The check, insert and read are locked together, so concurrent callers get the
     * same AtomicReference for one key.
     */
    public AtomicReference getOrCreateRef(final String key) {
        synchronized (this) {
            if (!((HashMap) this.target).containsKey((Object) key)) {
                ((HashMap) this.target).put(key, new AtomicReference());
            }
            return (AtomicReference) ((HashMap) this.target).get(key);
        }
    }

    private void logFailure(final Throwable t) {
    }

    public static ValueHolder3 forDefaultNetwork(final Context context) {
        // A null context gives null. Otherwise a kind 0 holder is returned whether or not
        // registration works.
        if (context != null) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(-518552876480565L));
            final ValueHolder3 valueHolder3 = new ValueHolder3(0);
            if (connectivityManager != null) {
                try {
                    // The holder is registered through a NetworkCallbackAdapter. A
                    // RuntimeException from registration clears target under the class lock
                    // instead of propagating.
                    connectivityManager.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) new NetworkCallbackAdapter(valueHolder3, 1));
                } catch (RuntimeException ex) {
                    synchronized (ValueHolder3.class) {
                        valueHolder3.target = null;
                    }
                }
            }
            return valueHolder3;
        }
        return null;
    }

    @Override
    public final void release() {
        ((RewardHolder) this.target).listener.onRewarded();
    }

    public final void updateRecord(final ItemAppendBuilder itemAppendBuilder) {
        // Both the settings record and its session are copied into builders, so the stored
        // messages are not changed in place.
        final BaseConfig recordBuilder = (ConfigRecordBuilder) ((ConfigMessage9) itemAppendBuilder.instance).getSettings().toBuilder();
        final BaseConfig sessionBuilder = (MessageBuilder) ((ConfigMessage9) itemAppendBuilder.instance).getSettings().getSession().toBuilder();
        final String appId = ((AdResponseConfig) ((AdRequest) this.target).signals.config).appId;
        // Each builder's ensureInitialized is called just before its instance is written.
        sessionBuilder.ensureInitialized();
        RequestMessage.setName((RequestMessage) sessionBuilder.instance, appId);
        recordBuilder.ensureInitialized();
        // The messages are rebuilt from the inside out: the named session goes into the record,
        // then the record into the item builder's settings.
        ConfigRecord.setSession((ConfigRecord) recordBuilder.instance, (RequestMessage) sessionBuilder.build());
        itemAppendBuilder.ensureInitialized();
        ConfigMessage9.setSettings((ConfigMessage9) itemAppendBuilder.instance, (ConfigRecord) recordBuilder.build());
    }

    /** Kind 21: puts the request's app id into the logged record. */
    @Override
    public final void apply(ItemAppendBuilder builder) {
        updateRecord(builder);
    }

    public final void writeTimestamp(final long timeUs, final ByteReader byteReader) {
        // The target's packageName field is passed on cast to Config[].
        AtomicHelper.write(timeUs, byteReader, (Config[]) ((AdRequestManager) this.target).packageName);
    }

    @Override
    public final void dispatch(final SourceRef sourceRef) {
        // An errorCode of 0 counts as success. In that case the client asks for its remote service
        // with its own scopes and the failure listener is not called.
        final boolean isSuccess = sourceRef.errorCode == 0;
        final GmsClient serviceClient = (GmsClient) this.target;
        if (isSuccess) {
            serviceClient.getRemoteService(null, serviceClient.getScopes());
            return;
        }
        final ConnectionFailedListener connectionFailedListener = serviceClient.connectionFailedListener;
        // A failure is dropped when no listener is set.
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(sourceRef);
        }
    }

    @Override
    public final FileChannel openChannel() throws FileNotFoundException {
        // Each call opens a new stream on the target File. A missing file throws
        // FileNotFoundException to the caller.
        return new FileInputStream((File) this.target).getChannel();
    }

    @Override
    public final void onAdLoaded() {
        // The payload is stored in the extra map under the target's id.
        final TaskRunnable3 taskRunnable3 = (TaskRunnable3) this.target;
        ((ExtraHolder) taskRunnable3.extra).map.put(((TargetHolder) taskRunnable3.target).id, (ValueHolder) taskRunnable3.payload);
    }

    @Override
    public final void onAdReady() {
        switch (this.kind) {
            case 7:
                final SurfaceTarget surfaceTarget = (SurfaceTarget) this.target;
                final Surface surface = surfaceTarget.surface;
                // Kind 7 does nothing without a surface. Otherwise it posts a DispatchTask3
                // stamped with the current elapsed time when a handler exists.
                if (surface == null) {
                    return;
                }
                final HandlerHolder handlerHolder = surfaceTarget.handlerHolder;
                final Handler handler = handlerHolder.handler;
                if (handler != null) {
                    handler.post((Runnable) new DispatchTask3(handlerHolder, surface, SystemClock.elapsedRealtime()));
                }
                // The surface target is marked ready even when no handler was present to post to.
                surfaceTarget.ready = true;
                break;
            case 13:
                Logger2.logVerbose(StringDecoder.decode(-385984415922229L));
                final ConfigFlag reportFlag = AppConfig.REPORT_ILLEGAL_STATE;
                // Kind 13 reads the REPORT_ILLEGAL_STATE setting: when it is off, only a stack
                // trace is logged; when it is on, an error is logged with a new
                // IllegalStateException.
                final boolean reportEnabled = (Boolean) SharedDefaults.INSTANCE.options.get(reportFlag);
                final ConnectionHandler connectionHandler = (ConnectionHandler) this.target;
                if (!reportEnabled) {
                    connectionHandler.logStackTrace();
                    break;
                }
                connectionHandler.logError(StringDecoder.decode(-386847704348725L), new IllegalStateException(StringDecoder.decode(-386134739777589L)));
                break;
            case 26:
                ((AdWebViewInterface) this.target).pauseAd();
                break;
            case 27:
                // Kind 27 and the default clear the held loader or listener under the target's
                // lock, the same lock onResult takes when setting them.
                synchronized (this.target) {
                    ((AdLoaderController) this.target).adLoader = null;
                    break;
                }
            default:
                synchronized (this.target) {
                    ((AdLoader) this.target).listener = null;
                }
                break;
        }
    }

    @Override
    public final void onAdError() {
        final SurfaceTarget surfaceTarget = (SurfaceTarget) this.target;
        // Without a surface nothing happens. Otherwise onSizeChanged(0, 1) is called.
        if (surfaceTarget.surface == null) {
            return;
        }
        surfaceTarget.onSizeChanged(0, 1);
    }

    @Override
    public final void accept(final Object o) {
        final Object target = this.target;
        // Kinds 17 to 20 each hand the target to the listener o through a different method. Any
        // other kind treats target as a LabeledFuture and passes its value and label to onStart.
        switch (this.kind) {
            case 17:
                ((ResultCallback8) o).onResponse((SdkException) target);
                break;
            case 18:
                ((EventListener) o).onEvent((BaseComponent) target);
                break;
            case 19:
                ((ControlListener) o).onRemoved((RecordList) target);
                break;
            case 20:
                ((ResultCallback2) o).deliver((NamedCount) target);
                break;
            default:
                final TimingListener2 timingListener = (TimingListener2) o;
                final LabeledFuture labeledFuture = (LabeledFuture) target;
                timingListener.onStart((Request) labeledFuture.value, labeledFuture.label);
                break;
        }
    }

    @Override
    public final Object convert(final Object o) {
        // Returns the same request after dispatching its signals. For each signal, a name found in
        // enumToKey is handled by that registration's kind, and every branch of that switch
        // continues the loop. Only a name absent from enumToKey is looked up in keyToEnum.
        final AdRequest adRequest = (AdRequest) o;
        final CallbackRegistry registry = ((ConfigLoader) this.target).callbackRegistry;
        for (SignalPayload signal : (ArrayList<SignalPayload>) adRequest.signals.items) {
            final Map notifyListeners = registry.enumToKey;
            final String signalName = signal.name;
            final JSONObject payload = signal.payload;
            if (notifyListeners.containsKey((Object) signalName)) {
                final ValueHolder3 registration = (ValueHolder3) notifyListeners.get(signalName);
                switch (registration.kind) {
                    default:
                        // In the default branch, n is -1 when the skip flag is set, otherwise 1 or
                        // 0 from the third flag. For example, skip false and third flag true give
                        // n = 1.
                        final String skipKey = StringDecoder.decode(-801754430044213L);
                        final long optLong = payload.optLong(StringDecoder.decode(-801797379717173L));
                        final boolean optBoolean = payload.optBoolean(skipKey);
                        int n = -1;
                        if (!optBoolean) {
                            n = (payload.optBoolean(StringDecoder.decode(-802390085204021L)) ? 1 : 0);
                        }
                        ((ThrottleGate) ((MultiDispatcher) registration.target).secondaryRef).onTimestampUpdate(n, optLong);
                        continue;
                    case 0:
                        // Kind 0 caches the payload only when it exists and CACHE_SIGNAL_PAYLOAD
                        // is on. The write happens under the signal manager's lock.
                        if (payload == null || !(Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.CACHE_SIGNAL_PAYLOAD)) {
                            continue;
                        }
                        final SignalManager signalManager = (SignalManager) registration.target;
                        synchronized (signalManager) {
                            signalManager.cachedJson = payload;
                        }
                        continue;
                }
            }
            final Map callbacks = registry.keyToEnum;
            if (!callbacks.containsKey((Object) signalName)) {
                continue;
            }
            final ResultCallback5 resultCallback5 = (ResultCallback5) callbacks.get(signalName);
            final HashMap hashMap = new HashMap();
            // Every payload key is passed on with its value as a string; a signal with no payload
            // passes an empty map.
            final Iterator<String> keys = payload != null ? payload.keys() : Collections.<String>emptyIterator();
            while (keys.hasNext()) {
                final String key = keys.next();
                final String optString = payload.optString(key);
                if (optString != null) {
                    hashMap.put(key, optString);
                }
            }
            // The callback receives a new map for every matching signal.
            resultCallback5.onResult(hashMap);
        }
        return adRequest;
    }

    @Override
    public final void onResult(final Object o) {
        switch (this.kind) {
            case 23:
                // Kind 23 passes the request on to the session manager.
                final AdRequest adRequest = (AdRequest) o;
                ((AdSessionManager) ((AdContext2) this.target).manager).handleRequest(adRequest);
                break;
            case 24:
                final SQLiteDatabase database = (SQLiteDatabase) o;
                // For kind 24, an exception from the conversion is logged with its message and not
                // rethrown.
                try {
                    ((JsonMapper) this.target).convert(database);
                } catch (Exception e) {
                    final String message = e.getMessage();
                    Logger2.logError(StringDecoder.decode(-665500887545909L).concat(String.valueOf(message)));
                }
                break;
            case 27:
                // complete() runs inside the lock, so onAdReady cannot clear adLoader between the
                // assignment and the completion.
                synchronized (this.target) {
                    ((AdLoaderController) this.target).adLoader = (AdLoader3) o;
                    ((AdLoader3) o).complete();
                }
                break;
            default:
                synchronized (this.target) {
                    // The default kind runs entirely under the target's lock. A listener already
                    // held is told onReady before the new PendingAd replaces it.
                    final PendingAd listener = ((AdLoader) this.target).listener;
                    if (listener != null) {
                        listener.onReady();
                    }
                    ((AdLoader) this.target).listener = (PendingAd) o;
                    final PendingAd pendingAd = (PendingAd) o;
                    final AdWebViewInterface adWebView = pendingAd.webView;
                    // The web view, when present, gets the loader's size info. Then an
                    // AdOverlayStub event is sent and the ad is started, all before the lock is
                    // released.
                    if (adWebView != null) {
                        adWebView.setSizeInfo((AdLoader) this.target);
                    }
                    final AdLoader adLoader = (AdLoader) this.target;
                    adLoader.adEventHandler.onAdRequestEvent(new AdOverlayStub(pendingAd, adLoader, adLoader.adEventHandler, adLoader.signalsLoader));
                    pendingAd.start();
                }
                break;
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
        // Every kind except 23 falls through from the log call to the break, so kind 23 ignores
        // the failure and all others log its message.
        switch (this.kind) {
            default:
                final String message = t.getMessage();
                Logger2.logError(StringDecoder.decode(-666948291524661L).concat(String.valueOf(message)));
            case 23:
                break;
        }
    }

    @Override
    public final Object convert2(final Object o) {
        // Only null is accepted; any other argument throws ClassCastException.
        if (o != null) {
            throw new ClassCastException();
        }
        Logger2.logWarn(StringDecoder.decode(-2423589915588661L));
        // A RemoteException from setting the ad unit id is logged, and the result is null in
        // either case.
        try {
            if(false)throw new RemoteException();
            ((CallbackInterface) this.target).setAdUnitId(StringDecoder.decode(-2424092426762293L));
        } catch (RemoteException e) {
            StringDecoder.decode(-2422541943568437L);
            Logger2.logErrorMarker();
        }
        return null;
    }

    @Override
    public final void accept(final Container error) {
        try {
            // The container is turned into a parcel and handed to the target as its callback. A
            // remote failure is logged rather than thrown.
            if(false)throw new RemoteException();
            ((CallbackInterface) this.target).setCallback(error.toParcel());
        } catch (RemoteException e) {
            StringDecoder.decode(-2422550533503029L);
            Logger2.logErrorMarker();
        }
    }

    @Override
    public final ListenableFuture load(AdInfoParcel adInfo) {
        return requestSession(adInfo);
    }

    public final ListenableFuture requestSession(AdInfoParcel adInfo) {
        final ConnectionRequest connectionRequest = (ConnectionRequest) ((AdSession) this.target).nonceSize;
        final String appId = adInfo.slotName;
        final Object lock;
        // The mode checks and updates happen under the request's lock, so two callers cannot both
        // start a connection.
        synchronized (lock = connectionRequest.lock) {
            // Any mode other than 1 or 3 gives a future already failed with ConnectionError(2).
            if (connectionRequest.mode != 1 && connectionRequest.mode != 3) {
                return StringDecoder.failedFuture(new ConnectionError(2));
            }
            // A request that is already bound returns the existing future. For example, a first
            // call in mode 1 moves to mode 3 and binds, and a second call then passes the mode
            // check and gets the same future.
            if (connectionRequest.bound) {
                return connectionRequest.pendingCallbacks;
            }
            connectionRequest.mode = 3;
            connectionRequest.bound = true;
            connectionRequest.targetName = appId;
            connectionRequest.serviceHolder.checkAvailabilityAndConnect();
            final ConnectionRunnable connectionRunnable = new ConnectionRunnable(connectionRequest, 1);
            // The ConnectionRunnable is run on the inline executor when the pending future
            // completes.
            connectionRequest.pendingCallbacks.addListener(connectionRunnable, ExecutorHolder.inlineExecutor);
            return connectionRequest.pendingCallbacks;
        }
    }

    @Override
    public final AdIconData fetchResult() throws WrappedException {
        final Object target = this.target;
        try {
            if(false)throw new RemoteException();
            // The target must hold a service of type RtbAdapterService.
            return ((RtbAdapterService)((AdInfoHolder) target).service).fetch();
        } catch (RemoteException e) {
            // Callers see WrappedException instead of RemoteException.
            throw new WrappedException(e);
        }
    }

    /** Resetting is the ready step, which drops the held loader for kind 27 and the default. */
    @Override
    public final void reset() {
        onAdReady();
    }

    /** The success of a future this holder listens to; handled as onResult. */
    @Override
    public final void onSuccess(final Object result) {
        onResult(result);
    }

    @Override
    public final void onVoidResult(final Object result) {
        throw new IllegalStateException("ValueHolder3 kind " + this.kind + " takes no void result");
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("ValueHolder3 kind " + this.kind + " provides no value");
    }

    @Override
    public final void accept(final int index, final java.io.Serializable payload) {
        throw new IllegalStateException("ValueHolder3 kind " + this.kind + " takes no indexed payload");
    }

    @Override
    public final void flush() {
        throw new IllegalStateException("ValueHolder3 kind " + this.kind + " has nothing to flush");
    }

    public final JSONObject getViewInfo(final View view) {
        // The JSON starts as an all-zero rectangle, and one boolean key is added below.
        final JSONObject jsonViewInfo = DisplayJsonUtils.createDpRectJson(0, 0, 0, 0);

        ScreenMode mode = ScreenModes.DEFAULT;

        DeviceCategory type = DeviceCategory.OTHER;
        // With no UiModeManager the category stays OTHER, so the mode becomes NOT_APPLICABLE.
        final UiModeManager uiModeManager = AudioUtil.uiModeManager;
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            // 1 is the normal UI mode type, 4 the television one
            if (currentModeType == 1) {
                type = DeviceCategory.NORMAL;
            } else if (currentModeType == 4) {
                type = DeviceCategory.TELEVISION;
            }
        }

        // only a television keeps the default mode
        if (type != DeviceCategory.TELEVISION) {
            mode = ScreenMode.NOT_APPLICABLE;
        }

        boolean flag = false;
        // Only a screen that was looked for and not found sets the flag.
        switch (mode) {
            case NOT_DETECTED:
                flag = true;
                break;
        }

        try {
            // A JSONException from this put is passed to ignoreException, and the object is still
            // returned.
            jsonViewInfo.put(StringDecoder.decode(-1899247423191093L), flag);
        } catch (JSONException ignored) {
            StringDecoder.decode(-1899311847700533L);
            MiscUtils.ignoreException((Exception) ignored);
        }
        return jsonViewInfo;
    }
}
