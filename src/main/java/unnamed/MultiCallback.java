/*
 * One object plays many callback roles, chosen by an int type and an untyped target that each
 * method casts to the class it needs. accept, onResult, onFailure and onAdReady branch on type;
 * the other methods ignore it and assume the target matches, so calling one on an instance holding
 * another kind of target raises ClassCastException. The constructors set the pair: a type alone
 * (with an int[2] buffer as target except for type 13), an object with any type, a payload service
 * as type 10, or a remote callback as type 12. Several remote calls are wrapped so a
 * RemoteException is logged rather than propagated.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiCallback implements AdLoadListener2, Teardown, IUnityAdsLoadListener, ChannelProvider, CodecInfoSource, SuccessListener, Task4, Converter, ValueCallback3, Observer, ConnectionListener, EventSink, ResultCallback6, JsonMapper {
    /**
     * Selects the branch in the switching methods; fixed at construction.
     */
    public final int type;
    /**
     * The object each method casts and acts on; its required class depends on type and on which
     * method is called.
     */
    public Object target;

    /**
     * Every type but 13 gets a fresh int[2], which getViewBounds later fills with screen
     * coordinates; type 13 keeps a null target.
     */
    public MultiCallback(int type) {
        this.type = type;
        switch (type) {
            case 13:
                break;
            default:
                this.target = new int[2];
                break;
        }
    }

    /**
     * Type 12 keeps only the callback. The adapter stub and controller are not stored.
     */
    public MultiCallback(RtbAdapterStub adapterStub, RemoteCallback2 remoteCallback2, RemoteController remoteController) {
        this.type = 12;
        this.target = remoteCallback2;
    }

    /**
     * Type 10 keeps the service as target, then unwraps its session into a Context. A null service
     * or a failed call is logged and leaves no context, in which case nothing else happens;
     * otherwise a new FrameContainerView on that context is wrapped and passed to checkAccess.
     */
    public MultiCallback(IPayloadService payloadService) {
        this.type = 10;
        this.target = payloadService;
        Context context;
        try {
            // the called methods declare no RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            context = (Context) WrappedObject.unwrap(payloadService.getSession());
        } catch (RemoteException | NullPointerException e) {
            EncodedStrings.decode(-2061262179530805L);
            Logger2.logErrorMarker();
            context = null;
        }
        if (context != null) {
            FrameContainerView frameContainerView = new FrameContainerView(context);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((IPayloadService) this.target).checkAccess(new WrappedObject(frameContainerView));
            } catch (RemoteException e) {
                EncodedStrings.decode(-2061266474498101L);
                Logger2.logErrorMarker();
            }
        }
    }

    /**
     * General form: any object with any type, so the caller must pair them as the switching
     * methods expect.
     */
    public MultiCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Type 16 sends the SdkException's message as error code 12, type 17 the trigger slot's ad id,
     * type 18 the record list; every other type treats the target as a JsonConfig and the listener
     * as a LoadListener.
     */
    @Override
    public void accept(Object listener) {
        switch (this.type) {
            case 16:
                ((RemoteCallback) listener).onPayload(Logging.createError(12, ((SdkException) this.target).getMessage(), null));
                return;
            case 17:
                ((SlotListener) listener).onSlot(((AdShowTrigger) this.target).adSlot.adId);
                return;
            case 18:
                ((ControlListener) listener).onUpdated((RecordList) this.target);
                return;
            default:
                ((LoadListener) listener).onLoaded((JsonConfig) this.target);
                return;
        }
    }

    /**
     * Type 8 handles a connection success, 15 marks the config loader's state true, 23 hands the
     * file descriptor to the parcel file service, and any other type installs signals into a
     * SignalsManager.
     */
    @Override
    public void onResult(Object result) {
        switch (this.type) {
            case 8: {
                Logger2.logDebug(EncodedStrings.decode(-230240311834677L));
                ConfigFlag retryEnabled = AppConfig.retryEnabled;
                // Success is reported and recorded only while retries are enabled; otherwise type
                // 8 only logs.
                if ((Boolean) FlagRegistry.instance.store.get(retryEnabled)) {
                    Pair[] pairs = new Pair[5];
                    ConnectionTask task = (ConnectionTask) this.target;
                    EventReporter reporter = task.reporter;
                    String key0 = EncodedStrings.decode(-229888124516405L);
                    String value0 = EncodedStrings.decode(-229901009418293L);
                    pairs[0] = new Pair<>(key0, value0);
                    String source = RequestSource.PRIMARY.name();
                    String key1 = EncodedStrings.decode(-229935369156661L);
                    pairs[1] = new Pair<>(key1, source);
                    String key2 = EncodedStrings.decode(-229978318829621L);
                    String value2 = Integer.toString(6);
                    pairs[2] = new Pair<>(key2, value2);
                    String key3 = EncodedStrings.decode(-230004088633397L);
                    String value3 = EncodedStrings.decode(-230025563469877L);
                    pairs[3] = new Pair<>(key3, value3);
                    // The attempt count at the moment of success goes into the fifth pair.
                    String attempts = Integer.toString(task.attempts.get());
                    String key4 = EncodedStrings.decode(-230047038306357L);
                    pairs[4] = new Pair<>(key4, attempts);
                    MiscUtils.report(reporter, EncodedStrings.decode(-230626858891317L), pairs);
                    // Marks the task as succeeded, which makes onFailure skip its retry for this
                    // task.
                    task.succeeded.set(true);
                }
                return;
            }
            case 15:
                ((ConfigLoader) this.target).state.setResult(true);
                return;
            case 23:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ParcelFileService) this.target).onFileDescriptor((ParcelFileDescriptor) result);
                } catch (RemoteException e) {
                    EncodedStrings.decode(-608828794075189L);
                    Logger2.logVerboseMarker();
                }
                return;
            default:
                SignalsResult signalsResult = (SignalsResult) result;
                // The manager's monitor is held while its reference is replaced, and the result is
                // closed after its signals are taken; onAdReady's other types wait on the same
                // monitor.
                synchronized ((SignalsManager) this.target) {
                    ((SignalsManager) this.target).reference = signalsResult.signals;
                    signalsResult.close();
                }
                return;
        }
    }

    public void notifyReward() {
        ((RewardedAdHolder) this.target).callback.onUserEarnedReward();
    }

    /**
     * A stat size of -1, which ParcelFileDescriptor returns for anything that is not a regular
     * file, closes the descriptor and throws IllegalArgumentException naming it. Otherwise the
     * descriptor is handed to an AutoCloseInputStream, so closing the returned channel closes the
     * descriptor too.
     */
    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        if (parcelFileDescriptor.getStatSize() != -1) {
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        parcelFileDescriptor.close();
        throw new IllegalArgumentException(EncodedStrings.decode(-5311650479470645L).concat(String.valueOf(parcelFileDescriptor)));
    }

    /**
     * All four arguments are ignored; the ModeFuture target is only told to notify its owner.
     */
    @Override
    public void onFailure(String message, int code, String detail, boolean flag) {
        ((ModeFuture) this.target).notifyOwner();
    }

    /** A web view's load result: the same as onFailure, which finishes the held future. */
    @Override
    public void onLoadResult(String url, int code, String description, boolean success) {
        onFailure(url, code, description, success);
    }

    /** The future callback's success: the same as onResult. */
    @Override
    public void onSuccess(Object result) {
        onResult(result);
    }

    /** No type of this callback shows anything to release. */
    @Override
    public void release() {
        throw new IllegalStateException("MultiCallback type " + this.type + " has nothing to release");
    }

    /**
     * The input is ignored: a warning is logged, an error string goes to the remote callback, and
     * the result is always null.
     */
    @Override
    public Object convert2(Object obj) {
        Logger2.logWarn(EncodedStrings.decode(-2423254908139573L));
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((RemoteCallback2) this.target).onError(EncodedStrings.decode(-2421558396057653L));
        } catch (RemoteException e) {
            EncodedStrings.decode(-2421657180305461L);
            Logger2.logErrorMarker();
        }
        return null;
    }

    /**
     * Type 8 reports a connection failure and may retry it, 15 marks the config loader's state
     * false, and every other type converts the throwable to an error parcel for the parcel file
     * service.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.type) {
            case 8: {
                String errorKey = EncodedStrings.decode(-231172319737909L);
                // The throwable goes to the global error reporter, and its message, possibly null,
                // becomes the first pair of the event report.
                AppGlobals.instance.errorReporter.report(errorKey, th);
                Pair[] pairs = new Pair[6];
                ConnectionTask task = (ConnectionTask) this.target;
                EventReporter reporter = task.reporter;
                String key0 = EncodedStrings.decode(-231966888687669L);
                String message = th.getMessage();
                pairs[0] = new Pair<>(key0, message);
                String key1 = EncodedStrings.decode(-231464377514037L);
                String value1 = EncodedStrings.decode(-231477262415925L);
                pairs[1] = new Pair<>(key1, value1);
                String source = RequestSource.PRIMARY.name();
                String key2 = EncodedStrings.decode(-231511622154293L);
                pairs[2] = new Pair<>(key2, source);
                String key3 = EncodedStrings.decode(-231554571827253L);
                String value3 = Integer.toString(6);
                pairs[3] = new Pair<>(key3, value3);
                String key4 = EncodedStrings.decode(-231580341631029L);
                String value4 = EncodedStrings.decode(-231601816467509L);
                pairs[4] = new Pair<>(key4, value4);
                AtomicInteger attempts = task.attempts;
                String attemptCount = Integer.toString(attempts.get());
                String key5 = EncodedStrings.decode(-231623291303989L);
                pairs[5] = new Pair<>(key5, attemptCount);
                MiscUtils.report(reporter, EncodedStrings.decode(-231653356075061L), pairs);
                EncodedStrings.decode(-231670535944245L);
                Logger2.logErrorMarker();
                FlagRegistry registry = FlagRegistry.instance;
                // Retries only when enabled and no success was recorded. getAndIncrement returns
                // the count before the increment, so with a maximum of 3 and a counter starting at
                // 0, the failures reading 0, 1 and 2 retry and the one reading 3 does not, though
                // the counter still rises to 4.
                if ((Boolean) registry.store.get(AppConfig.retryEnabled) && !task.succeeded.get()) {
                    int attempt = attempts.getAndIncrement();
                    if (attempt < ((Integer) registry.store.get(AppConfig.maxRetries)).intValue()) {
                        task.retry();
                    }
                }
                return;
            }
            case 15:
                ((ConfigLoader) this.target).state.setResult(false);
                return;
            default:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ParcelFileService) this.target).onEvent(ErrorParcels.fromThrowable(th));
                } catch (RemoteException e) {
                    EncodedStrings.decode(-608704240023605L);
                    Logger2.logVerboseMarker();
                }
                return;
        }
    }

    /**
     * Sets the delegate's flag and then asks its inner delegate to show an interstitial; context
     * and playbackParams are not read. A Throwable from the show call is wrapped, logged as a
     * warning and rethrown as SdkException with the original cause, while failures in setEnabled
     * are not wrapped.
     */
    public void startPlayback(boolean enabled, Context context, PlaybackParams playbackParams) throws SdkException {
        Object delegate = ((ServiceHolder) this.target).delegate;
        try {
            ((RemoteFlag) delegate).setEnabled(enabled);
            RemoteFlag remoteFlag = (RemoteFlag) delegate;
            try {
                remoteFlag.delegate.showInterstitialAd();
                return;
            } catch (Throwable e) {
                throw new WrappedException(e);
            }
        } catch (WrappedException wrapped) {
            EncodedStrings.decode(-643394690873397L);
            Logger2.logWarnMarker();
            throw new SdkException(wrapped.getCause());
        }
    }

    /**
     * The TokenService is fetched from the holder's lazy provider on each call, and only the ad
     * unit id is validated.
     */
    public Future2 createRequest(AdInfoParcel adInfoParcel) {
        return ((TokenService) ((LazyProvider) ((ComponentHolder) this.target).provider).get()).validateToken(adInfoParcel.adUnitId);
    }

    /**
     * Caches the runnable's payload callback in the AdCache, keyed by the AdKey's id.
     */
    @Override
    public void onAdLoaded() {
        TaskRunnable3 runnable = (TaskRunnable3) this.target;
        ((AdCache) runnable.extra).entries.put(((AdKey) runnable.target).id, (ActionCallback) runnable.payload);
    }

    /**
     * Clears the builder's service and wakes every thread waiting on its value object; notifyAll
     * needs that monitor, which the synchronized block holds.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        synchronized (((AdLoaderBuilder) this.target).value) {
            AdLoaderBuilder builder = (AdLoaderBuilder) this.target;
            builder.service = null;
            builder.value.notifyAll();
        }
    }

    /**
     * With a connector the service interface is fetched; a DeadObjectException disconnects the
     * builder instead. Waiters are woken in every case, and without a connector the service field
     * is left as it was.
     */
    @Override
    public void onConnected() {
        synchronized (((AdLoaderBuilder) this.target).value) {
            try {
                AdLoaderBuilder builder = (AdLoaderBuilder) this.target;
                ServiceConnector connector = (ServiceConnector) builder.connector;
                if (connector != null) {
                    builder.service = (SignalsService) connector.serviceHolder.getServiceInterface();
                }
            } catch (DeadObjectException e) {
                EncodedStrings.decode(-287470751053877L);
                Logger2.logErrorMarker();
                AdLoaderBuilder.disconnect((AdLoaderBuilder) this.target);
            }
            ((AdLoaderBuilder) this.target).value.notifyAll();
        }
    }

    /**
     * Timestamp event with a fixed name and label; unlike the coded senders it sets no value.
     */
    public void sendTimestampEvent(long time) {
        AdLoaderBuilder event = new AdLoaderBuilder(EncodedStrings.decode(-623294243928117L));
        event.timestamp = time;
        event.label = EncodedStrings.decode(-623332898633781L);
        sendMessage(event);
    }

    /**
     * Records the loaded placement id on the adapter and dispatches LOADED through its event
     * adapter.
     */
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        String.format(EncodedStrings.decode(-166511587096629L), placementId);
        String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        UnityAdapter adapter = (UnityAdapter) this.target;
        adapter.placementId = placementId;
        adapter.eventAdapter.dispatchEvent(AdEvent2.LOADED);
    }

    /**
     * Records the placement id and builds a load error from the Unity error and message; it is
     * forwarded only when an interstitial listener is registered and dropped otherwise.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError loadError, String message) {
        UnityAdapter adapter = (UnityAdapter) this.target;
        adapter.placementId = placementId;
        Container error = CoroutineUtils.createLoadError(loadError, message);
        String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        error.toString();
        if (adapter.mediationInterstitialListener != null) {
            ((ListenerWrapper) adapter.mediationInterstitialListener).sendEventB(error);
        }
    }

    /**
     * Serializes the event once, logs it with a prefix, writes that string into a parcel obtained
     * from the proxy and transacts it with code 1.
     */
    public void sendMessage(AdLoaderBuilder event) {
        String prefix = EncodedStrings.decode(-624398050523189L);
        String serialized = AdLoaderBuilder.serialize(event);
        Logger2.logInfo(prefix.concat(serialized));
        BinderProxy2 proxy = (ServiceProxy4) this.target;
        Parcel parcel = proxy.obtainParcel();
        parcel.writeString(serialized);
        proxy.transact(parcel, 1);
    }

    /** A session event: its session id goes as the timestamp and its status as the label. */
    public void send(CallbackEvent event) {
        AdLoaderBuilder message = new AdLoaderBuilder(event.type);
        // Without a session id the message keeps whatever timestamp its constructor gave it.
        if (event.sessionId != null) {
            message.timestamp = event.sessionId;
        }
        message.label = event.status;
        sendMessage(message);
    }

    /**
     * Same shape as sendTimestampEvent plus the code in value; the two senders below differ from
     * it only in event name and label.
     */
    public void sendEventWithCode(int code, long time) {
        AdLoaderBuilder event = new AdLoaderBuilder(EncodedStrings.decode(-622654293801013L));
        event.timestamp = time;
        event.label = EncodedStrings.decode(-622710128375861L);
        event.value = code;
        sendMessage(event);
    }

    public void sendCodedEvent(int code, long time) {
        AdLoaderBuilder event = new AdLoaderBuilder(EncodedStrings.decode(-621563372107829L));
        event.timestamp = time;
        event.label = EncodedStrings.decode(-621602026813493L);
        event.value = code;
        sendMessage(event);
    }

    public void sendCountEvent(int code, long time) {
        AdLoaderBuilder event = new AdLoaderBuilder(EncodedStrings.decode(-621709400995893L));
        event.timestamp = time;
        event.label = EncodedStrings.decode(-621748055701557L);
        event.value = code;
        sendMessage(event);
    }

    /**
     * The error is converted to a parcel and delivered through the remote callback's onResult; a
     * RemoteException is only logged.
     */
    @Override
    public void accept(Container error) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((RemoteCallback2) this.target).onResult(error.toParcel());
        } catch (RemoteException e) {
            EncodedStrings.decode(-2421665770240053L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Returns its input unchanged; while signals are enabled it first marks the SignalHolder
     * started as a side effect.
     */
    @Override
    public Object convert(Object obj) {
        if ((Boolean) SignalFlags.enabled.get()) {
            ((SignalHolder) this.target).markStarted();
        }
        return obj;
    }

    /**
     * Type 11 appends the time since startTime to the durations list and logs its first element,
     * then posts a TimeoutTask2 on the main handler after pollDelay milliseconds. Example:
     * startTime 1000 and now 1250 appends 250; if the list was empty, 250 is also the value
     * logged. Other types only acquire and release the SignalsManager's monitor, which waits out
     * any holder such as onResult's signal swap.
     */
    @Override
    public void onAdReady() {
        if (this.type == 11) {
            long currentTimeMillis = System.currentTimeMillis();
            TimingState timing = (TimingState) this.target;
            long startTime = timing.startTime;
            Long elapsed = currentTimeMillis - startTime;
            ArrayList durations = timing.durations;
            durations.add(elapsed);
            String first = String.valueOf(durations.get(0));
            StringBuilder builder = new StringBuilder();
            StringHelper.appendDecoded(-327078939457589L, builder, first);
            Logger2.logVerbose(builder.append(EncodedStrings.decode(-326739637041205L)).toString());
            Handler handler = BrowserUtils.mainHandler;
            TimeoutTask2 timeoutTask3 = new TimeoutTask2((AdProvider) timing.owner, (AeadWrapper) timing.request, (WebViewBridge2) timing.listener, durations, startTime, 0);
            ConfigFlag configFlag = AppConfig.pollDelay;
            handler.postDelayed(timeoutTask3, ((Integer) FlagRegistry.instance.store.get(configFlag)).intValue());
            return;
        }
        synchronized ((SignalsManager) this.target) {
        }
    }

    /**
     * Writes the view's screen position into the int[2] target, so only instances built with that
     * buffer can call it, and the same buffer is reused on every call. A null view gives an
     * all-zero rectangle.
     */
    public JSONObject getViewBounds(View view) {
        if (view != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            int[] location = (int[]) this.target;
            view.getLocationOnScreen(location);
            return DisplayJsonUtils.createDpRectJson(location[0], location[1], width, height);
        }
        return DisplayJsonUtils.createDpRectJson(0, 0, 0, 0);
    }

    public JSONObject getAdInfo(View view) {
        int mode;
        JSONObject sizeToJson = DisplayJsonUtils2.sizeToJson(0, 0, 0, 0);
        // Mode types 1 (normal) and 4 (television) are UiModeManager values; anything else, or no
        // manager, counts as OTHER.
        UiModeManager uiModeManager = DeviceState.uiModeManager;
        DeviceCategory deviceType;
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            deviceType = currentModeType == 1 ? DeviceCategory.NORMAL : currentModeType == 4 ? DeviceCategory.TELEVISION : DeviceCategory.OTHER;
        } else {
            deviceType = DeviceCategory.OTHER;
        }
        // Only a television takes its mode from MiscUtils.tvState; every other device uses 2.
        // Example: a phone gives mode 2 and index 1, so the flag is false, while a television with
        // tvState 1 gives index 0 and true. A mode of 0 ends in throw null, which raises
        // NullPointerException.
        if (deviceType == DeviceCategory.TELEVISION) {
            mode = MiscUtils.tvState;
        } else {
            mode = 2;
        }
        int index = mode - 1;
        if (mode != 0) {
            try {
                sizeToJson.put(EncodedStrings.decode(-1035662643951669L), index == 0);
            } catch (JSONException e) {
                EncodedStrings.decode(-1035727068461109L);
                Logger2.logErrorMarker();
            }
            return sizeToJson;
        }
        throw null;
    }
}
