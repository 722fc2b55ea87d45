/*
 * Each instance pairs an int kind with an untyped payload, and it can stand in for any of many
 * callback, provider and source interfaces by casting payload to the type that role expects.
 * accept, onSuccess and onFailure branch on kind, and the int constructor picks a payload by kind.
 * Every other method casts without checking, so whoever builds a holder must give it a payload
 * that matches each method it will call. The roles cover ad signal gathering, session creation,
 * map copying, digest feeding over a shared buffer, ID3 tag peeking, WebView provider wrapping,
 * Unity Ads show events and privacy JSON reads. The class's only static state is the getInstance
 * singleton and DEFAULT_OPTIONS.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.EOFException;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONObject;

public final class ResponseHolder
        implements Sink, AdLoadListener2, Teardown, IUnityAdsShowListener, ErrorListener, Resetter, DigestSource, Starter, CodecInfoSource, Consumer2, Finisher, ValueCallback3, Unbinder, Reloader, TaskFactory2 {
    /**
     * The second link of the FactoryChain that the int constructor builds for kinds it does not
     * list.
     */
    public static final DefaultOptions DEFAULT_OPTIONS = new DefaultOptions(25);
    /**
     * getInstance creates and reads this singleton while holding the ResponseHolder.class lock.
     */
    public static ResponseHolder instance;
    /**
     * Fixed at construction. It picks the branch in accept, onSuccess and onFailure, and it picks
     * the payload the int constructor builds.
     */
    public final int kind;
    /**
     * Each method casts this to the type it needs, so a holder whose payload does not match the
     * called method fails there with ClassCastException. After construction, createSessionWith is
     * the only method here that replaces it.
     */
    public Object payload;

    /**
     * Kind 0 wraps the process-wide RequestBuilder4 and creates it from context on first use.
     */
    public ResponseHolder(Context context) {
        kind = 0;
        if (RequestBuilder4.instance == null) {
            RequestBuilder4.instance = new RequestBuilder4(21, context);
        }
        payload = RequestBuilder4.instance;
    }

    /**
     * General form, where the caller must supply a payload of the type that this kind's methods
     * cast to.
     */
    public ResponseHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The payload is chosen from kind alone. Kind 2 gets an empty HashMap for copyValues, kind 9
     * gets a ByteReader(10) that matches the 10-byte header readFrames peeks into it, and kind 28
     * leaves payload null. Every other kind gets a FactoryChain of two factories.
     */
    public ResponseHolder(int i) {
        kind = i;
        switch (i) {
            case 2:
                payload = new HashMap<>();
                return;
            case 9:
                payload = new ByteReader(10);
                return;
            case 28:
                return;
            default:
                SchemaFactory factory = SchemaFactory.instance;
                Factory[] links = {SecurityHelper.KIND_19, DEFAULT_OPTIONS};
                FactoryChain factoryChain = new FactoryChain(links);
                Charset charset = ByteConstants.charset;
                payload = factoryChain;
        }
    }

    /**
     * Kind 11 keeps a slice, so position 0 and capacity here match the caller's position and
     * remaining byte count at call time; feedDigests and size both read this buffer.
     */
    public ResponseHolder(ByteBuffer buffer) {
        kind = 11;
        payload = buffer.slice();
    }

    /**
     * setOptOut holds the same class lock, so creating the singleton and writing the opt-out flag
     * never overlap.
     */
    public static final ResponseHolder getInstance(Context context) {
        ResponseHolder responseHolder;
        synchronized (ResponseHolder.class) {
            if (instance == null) {
                instance = new ResponseHolder(context);
            }
            responseHolder = instance;
        }
        return responseHolder;
    }

    /**
     * Copies up to two strings from a nested object of json into map, each only when it is
     * non-empty. A null json does nothing, and a missing nested object only logs a verbose
     * message.
     */
    public static void parseSignals(HashMap map, JSONObject json) {
        if (json == null) {
            return;
        }
        JSONObject nested = json.optJSONObject(StringDecoder.decode(-657958924974133L));
        if (nested == null) {
            Logger2.logVerbose(StringDecoder.decode(-657774241380405L));
            return;
        }
        if (!TextUtils.isEmpty(nested.optString(StringDecoder.decode(-657976104843317L), StringDecoder.decode(-658010464581685L)))) {
            String first = nested
                    .optString(StringDecoder.decode(-658014759548981L), StringDecoder.decode(-658049119287349L));
            map.put(StringDecoder.decode(-658053414254645L), first);
        }
        if (!TextUtils.isEmpty(nested.optString(StringDecoder.decode(-657580967852085L), StringDecoder.decode(-657628212492341L)))) {
            String second = nested
                    .optString(StringDecoder.decode(-657632507459637L), StringDecoder.decode(-657679752099893L));
            map.put(StringDecoder.decode(-657684047067189L), second);
        }
    }

    /**
     * Gathers per-slot signal futures from the RequestLoader payload and returns a started worker
     * over them. Three config flags decide whether the request id is lowercased, whether counters
     * is a snapshot or an empty bundle, and which slot-selection path runs.
     */
    @Override
    public ListenableFuture getSignals() {
        RequestLoader loader = (RequestLoader) payload;
        String adUnitId;
        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.lowercaseFlag)) {
            adUnitId = loader.requestConfig.requestId.toLowerCase(Locale.ROOT);
        } else {
            adUnitId = loader.requestConfig.requestId;
        }
        Bundle counters;
        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.bundleFlag)) {
            CounterStore clock = loader.clock;
            // The copy is taken under the clock's lock, so the snapshot cannot interleave with
            // concurrent counter updates.
            synchronized (clock) {
                counters = new Bundle(clock.counters);
            }
        } else {
            counters = new Bundle();
        }
        ArrayList futures = new ArrayList<>();
        if ((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.mapFlag)) {
            AdConfigCache cache = loader.signalsConfig;
            String adUnit = loader.adUnit;
            HashMap<String, SlotSettings> outputMap;
            // Both lookups and the join run under one lock, so slot values and slot infos reflect
            // the same cache state.
            synchronized (cache) {
                LogLevel slotValues = cache.getSlotValues(adUnit, adUnitId);
                LogLevel slotInfos = cache.getSlotsByPattern(adUnitId);
                outputMap = new HashMap<>();
                // Inner join on key: a slot that has values but no info is dropped, and the first
                // values bundle, or an empty one, becomes the settings' bundle. Example: values
                // {a:[b1], b:[b2]} with infos {a, c with third true, d with third false} gives a
                // with b1, and c is added below; b and d are left out.
                for (Map.Entry slotValueEntry : (Iterable<Map.Entry>) slotValues.entrySet()) {
                    String key = (String) slotValueEntry.getKey();
                    if (slotInfos.containsKey(key)) {
                        SlotSettings slotInfo = (SlotSettings) slotInfos.get(key);
                        List bundles = (List) slotValueEntry.getValue();
                        Bundle bundle = bundles != null && !bundles.isEmpty() ? (Bundle) bundles.get(0) : new Bundle();
                        outputMap.put(key, new SlotSettings(key, slotInfo.first, slotInfo.second, slotInfo.third, bundle));
                    }
                }
                // Adds info-only slots whose third flag is set, without overwriting the entries
                // the join produced.
                Iterator iterator = slotInfos.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry slotInfoEntry = (Map.Entry) iterator.next();
                    String key = (String) slotInfoEntry.getKey();
                    if (!outputMap.containsKey(key) && ((SlotSettings) slotInfoEntry.getValue()).third) {
                        outputMap.put(key, (SlotSettings) slotInfoEntry.getValue());
                    }
                }
            }
            loader.collectSignals(futures, outputMap);
        } else {
            LogLevel slotValues = loader.signalsConfig.getSlotValues(loader.adUnit, adUnitId);
            // One fetch per slot, passing that slot's sub-bundle from the request's mediation
            // extras, or null when the request has no extras.
            for (Map.Entry slotValueEntry : (Iterable<Map.Entry>) slotValues.entrySet()) {
                String key = (String) slotValueEntry.getKey();
                List bundles = (List) slotValueEntry.getValue();
                Bundle bundle = loader.requestConfig.request.mediationExtras;
                Bundle subBundle = bundle != null ? bundle.getBundle(key) : null;
                futures.add(loader.fetchSignals(key, bundles, subBundle, true, true));
            }
            AdConfigCache cache = loader.signalsConfig;
            LogLevel slotMap;
            synchronized (cache) {
                // Preloaded slots are offered only when a config id is set; otherwise
                // collectSignals gets LogLevel.EMPTY.
                String appId = AppGlobals.instance.services.getCache().getState().configId;
                if (TextUtils.isEmpty(appId)) {
                    slotMap = LogLevel.EMPTY;
                } else {
                    slotMap = LogLevel.of(cache.preloadSlots);
                }
            }
            loader.collectSignals(futures, slotMap);
        }
        // The futures and the counters bundle go into a CallableTask, which the worker runs on
        // loader.executor through CombinedTask. The worker itself is the returned future and is
        // started before return.
        EmptyList result = EmptyHolder.of(futures);
        CallableTask task = new CallableTask(9, futures, counters);
        ExecutorWorker worker = new ExecutorWorker(result, true, false);
        worker.task = new CombinedTask(worker, task, loader.executor);
        worker.start();
        return worker;
    }

    /**
     * Synchronized with getPayload so a reader never sees payload half replaced. A given registry
     * wins; otherwise one is built from builder.params.
     */
    public synchronized ListenableFuture createSessionWith(RequestBuilder4 builder, ResponseFactory factory, Registry2 registry) {
        // When a registry is passed it is stored as is, and factory is not called.
        if (registry != null) {
            payload = registry;
        } else {
            payload = (Registry2) factory.create((RequestParams) builder.params).build();
        }
        // Payload is read back while the monitor is still held, so the loader comes from the
        // registry stored just above even when another session is being created concurrently.
        ConfigLoader refresh = ((Registry2) payload).getLoader();
        return refresh.fetchWithTimeout(refresh.loadDefault());
    }

    /**
     * Kind 2 merges values into the HashMap payload, overwriting equal keys. Nulls, boxed scalars,
     * strings and boxed arrays are stored by reference. Primitive arrays are copied into new boxed
     * arrays, so int[]{1,2} becomes Integer[]{1,2}. Any other class throws
     * IllegalArgumentException naming the key and class, and entries already copied stay in place.
     */
    public void copyValues(HashMap values) {
        HashMap hashMap = (HashMap) payload;
        Iterator<Map.Entry> iterator = values.entrySet().iterator();
        while (true) {
            if (!iterator.hasNext())
                return;
            Map.Entry entry = iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A null value is stored as an explicit mapping rather than skipped.
            if (value == null) {
                hashMap.put(key, null);
                continue;
            }
            Class<? extends Object> valueClass = value.getClass();
            if (valueClass != Boolean.class && valueClass != Byte.class
                    && valueClass != Integer.class && valueClass != Long.class
                    && valueClass != Float.class && valueClass != Double.class
                    && valueClass != String.class && valueClass != Boolean[].class
                    && valueClass != Byte[].class && valueClass != Integer[].class
                    && valueClass != Long[].class && valueClass != Float[].class
                    && valueClass != Double[].class && valueClass != String[].class) {
                if (valueClass == boolean[].class) {
                    boolean[] fromArray = (boolean[]) value;
                    ArrayBoxer arrayBoxer = ArrayBoxer.instance;
                    Boolean[] boxed = new Boolean[fromArray.length];
                    int i = 0;
                    while (i < fromArray.length) {
                        boxed[i] = fromArray[i];
                        i++;
                    }
                    hashMap.put(key, boxed);
                    continue;
                }
                if (valueClass == byte[].class) {
                    byte[] fromArray = (byte[]) value;
                    ArrayBoxer arrayBoxer = ArrayBoxer.instance;
                    Byte[] boxed = new Byte[fromArray.length];
                    int i = 0;
                    while (i < fromArray.length) {
                        boxed[i] = fromArray[i];
                        i++;
                    }
                    hashMap.put(key, boxed);
                    continue;
                }
                if (valueClass == int[].class) {
                    int[] fromArray = (int[]) value;
                    ArrayBoxer arrayBoxer = ArrayBoxer.instance;
                    Integer[] boxed = new Integer[fromArray.length];
                    int i = 0;
                    while (i < fromArray.length) {
                        boxed[i] = fromArray[i];
                        i++;
                    }
                    hashMap.put(key, boxed);
                    continue;
                }
                if (valueClass == long[].class) {
                    long[] fromArray = (long[]) value;
                    ArrayBoxer arrayBoxer = ArrayBoxer.instance;
                    Long[] boxed = new Long[fromArray.length];
                    int i = 0;
                    while (i < fromArray.length) {
                        boxed[i] = fromArray[i];
                        i++;
                    }
                    hashMap.put(key, boxed);
                    continue;
                }
                if (valueClass == float[].class) {
                    float[] fromArray = (float[]) value;
                    ArrayBoxer arrayBoxer = ArrayBoxer.instance;
                    Float[] boxed = new Float[fromArray.length];
                    int i = 0;
                    while (i < fromArray.length) {
                        boxed[i] = fromArray[i];
                        i++;
                    }
                    hashMap.put(key, boxed);
                    continue;
                }
                // double[] is the last accepted primitive array, so any other class reaching here
                // is rejected.
                if (valueClass != double[].class)
                    throw new IllegalArgumentException(String.format(StringDecoder.decode(-3047837642258485L), key, valueClass));
                double[] prim = (double[]) value;
                ArrayBoxer arrayBoxer = ArrayBoxer.instance;
                Double[] boxed = new Double[prim.length];
                int i = 0;
                while (i < prim.length) {
                    boxed[i] = prim[i];
                    i++;
                }
                hashMap.put(key, boxed);
                continue;
            }
            hashMap.put(key, value);
        }
    }

    @Override
    public ListenableFuture createSession(RequestBuilder4 builder, ResponseFactory factory) {
        return createSessionWith(builder, factory, null);
    }

    /**
     * Turns the JSON payload's integer under one key into a version code. 0 gives 2 and 1 gives 1.
     * Anything else gives 3, including the -1 that optInt returns when the key is missing or not
     * numeric.
     */
    public int parseVersion() {
        int state = ((JSONObject) payload).optInt(StringDecoder.decode(-997239866521653L), -1);
        switch (state) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 3;
        }
    }

    /**
     * Clears the builder's attach and pending references under its destroy lock, then wakes every
     * thread waiting on that lock, so each waiter sees the cleared fields when it resumes.
     */
    @Override
    public void onRemoteError(ResultInfo result) {
        synchronized (((AdLoaderBuilder) payload).destroy) {
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) payload;
            loaderBuilder.attach = null;
            if (((Handle) loaderBuilder.pending) != null) {
                ((AdLoaderBuilder) payload).pending = null;
            }
            ((AdLoaderBuilder) payload).destroy.notifyAll();
        }
    }

    public void setOptOut(boolean newState) throws IOException {
        synchronized (ResponseHolder.class) {
            String key = StringDecoder.decode(-1087481424377909L);
            ((RequestBuilder4) payload).write(newState, key);
            // Only turning the flag off deletes the four related stored keys; turning it on leaves
            // them as they are.
            if (!newState) {
                ((RequestBuilder4) payload).remove(StringDecoder.decode(-1087584503593013L));
                ((RequestBuilder4) payload).remove(StringDecoder.decode(-1087674697906229L));
                ((RequestBuilder4) payload).remove(StringDecoder.decode(-1088267403393077L));
                ((RequestBuilder4) payload).remove(StringDecoder.decode(-1088374777575477L));
            }
            return;
        }
    }

    /**
     * Dispatches to the global Dispatcher before setting the result code on the receiver payload.
     */
    @Override
    public void accept(int resultCode, Serializable serializable) {
        Dispatcher.instance.dispatch(resultCode, serializable);
        ((ProfileInstallReceiver) payload).setResultCode(resultCode);
    }

    @Override
    public void readBlock(long offset, ByteReader reader) {
        AtomicHelper.copyRange(offset, reader, ((Snapshot) payload).limit);
    }

    /**
     * Each factory call gets the raw object from the factory payload and passes it to
     * NumberUtils.wrap with the boundary interface it should be returned as; supportedFeatures
     * returns the payload's array without wrapping.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) NumberUtils.wrap(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) payload).createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) NumberUtils.wrap(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) payload).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) NumberUtils.wrap(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) payload).getWebkitToCompatConverter());
    }

    @Override
    public String[] supportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) payload).getSupportedFeatures();
    }

    /**
     * Treats release as a reward event for the listener of the RewardHolder payload.
     */
    @Override
    public void release() {
        ((RewardHolder) payload).listener.onRewarded();
    }

    /**
     * Kind 11 feeds bytes from offset to offset+length of the shared buffer to every digest.
     * Example: offset 100 and length 50 set limit 150 and position 100, which gives a 50-byte
     * slice. offset is cast to int, so it must be below 2^31.
     */
    @Override
    public void feedDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer slice;
        // Limit and position are shared on the payload buffer, so they are set and sliced under
        // its lock. The limit is set first so that a start beyond the old limit is not rejected by
        // position.
        synchronized ((ByteBuffer) payload) {
            ByteBuffer buffer = (ByteBuffer) payload;
            int start = (int) offset;
            ((Buffer) (ByteBuffer) payload).limit(start + length);
            ((Buffer) buffer).position(start);
            slice = ((ByteBuffer) payload).slice();
        }
        // update consumes the slice, so it is rewound to 0 for each digest and every digest sees
        // the same bytes.
        for (MessageDigest digest : digests) {
            ((Buffer) slice).position(0);
            digest.update(slice);
        }
    }

    @Override
    public void flush() {
        Dispatcher.instance.flush();
    }

    /**
     * Starts a connection at most once, under the request lock. A mode other than 1 or 2 gives a
     * failed future, and an already-bound request returns its existing pending future so repeat
     * calls share it. The first call moves mode to 2, stores adInfo, connects and attaches
     * ConnectionCallback to the pending future.
     */
    @Override
    public ListenableFuture load(AdInfoParcel adInfo) {
        ListenableFuture listenableFuture;
        ConnectionRequest connectionRequest = (ConnectionRequest) payload;
        synchronized (connectionRequest.lock) {
            if (connectionRequest.mode != 1 && connectionRequest.mode != 2) {
                listenableFuture = StringDecoder.failedFuture(new ResponseException2(2));
            } else if (connectionRequest.bound) {
                listenableFuture = connectionRequest.pendingCallbacks;
            } else {
                connectionRequest.mode = 2;
                connectionRequest.bound = true;
                connectionRequest.connection = adInfo;
                // The connection starts only after bound is set under the lock, so a concurrent
                // load returns the pending future instead of connecting again.
                connectionRequest.serviceHolder.checkAvailabilityAndConnect();
                connectionRequest.pendingCallbacks.addListener(new ConnectionCallback(connectionRequest,
                        0), ExecutorHolder.inlineExecutor);
                listenableFuture = connectionRequest.pendingCallbacks;
            }
            return listenableFuture;
        }
    }

    /**
     * When the ad loads, stores the task's payload in its EntryCache under the target's key.
     */
    @Override
    public void onAdLoaded() {
        TaskRunnable3 task = (TaskRunnable3) payload;
        EntryCache entryCache = (EntryCache) task.extra;
        entryCache.entries.put(((EntryKey) task.target).key, (Entry2) task.payload);
    }

    /**
     * Uses capacity rather than limit, so the narrowed limit that feedDigests leaves behind does
     * not shrink the reported size.
     */
    @Override
    public long size() {
        return ((ByteBuffer) payload).capacity();
    }

    /**
     * Locks this just as createSessionWith does, so callers get either the old registry or the
     * fully stored new one.
     */
    @Override
    public Object getPayload() {
        Registry2 registry;
        synchronized (this) {
            registry = ((Registry2) payload);
        }
        return registry;
    }

    /**
     * Kind 14 sets the provider's state to 1 only when its WebView is ready and otherwise changes
     * nothing. Kind 20 hands the stored error to the callback. Every other kind treats value as a
     * listener and gives it the AdRequest payload.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 14:
                WebViewBridge2 webViewBridge2 = (WebViewBridge2) value;
                AdProvider adProvider = (AdProvider) payload;
                if (webViewBridge2.webView.isWebViewReady()) {
                    adProvider.state = 1;
                }
                return;
            case 20:
                ((CallbackListener) value).onResult((ChainedErrorParcel) payload);
                return;
        }
        ((AdEventListener3) value).onAdLoaded((AdRequest) payload);
    }

    /**
     * Completion handler keyed by kind. Kinds not listed treat value as a UserAgentRenderer and
     * render it.
     */
    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            // Kind 13 starts a ping with the web view's context, its interstitial version and the
            // result string.
            case 13:
                new PingTask(((AdWebViewInterface) payload).getContext(),
                        ((AdWebViewInterface) payload).getInterstitialInfo().version,
                        (String) value).start();
                return;
            case 19:
                ((ConfigLoader) payload).state.setResult(true);
                return;
            // Kind 16 drops the finished future from the shared pending set; onFailure does the
            // same, so the future leaves the set on either outcome.
            case 16:
                PendingFutures.futures.remove((ListenableFuture) payload);
                return;
            case 22:
                // Kind 22 marks the tracker pending, records the time since startTime as a
                // success, then posts the result string to the tracker's executor. Locking this
                // keeps the success and failure records of one holder from interleaving.
                synchronized (this) {
                    ((AppStartupTracker) payload).pending = true;
                    String adapterName = StringDecoder.decode(-632549898450997L);
                    String description = StringDecoder.decode(-632708812240949L);
                    // Example: startTime 1000 and a current time of 1250 record 250 ms; the long
                    // difference is cast to int.
                    int latencyMs = (int) (SystemClock.elapsedRealtime() - ((AppStartupTracker) payload).startTime);
                    ((AppStartupTracker) payload).recordEntry(adapterName, latencyMs, description, true);
                    ((AppStartupTracker) payload).executor
                            .execute(new TaskRunnable2(14, this, (String) value));
                    return;
                }
        }
        ((UserAgentRenderer) value).render();
    }

    /**
     * Mirrors onSuccess for each kind, except that kind 13 only logs the error here.
     */
    @Override
    public void onFailure(Throwable throwable) {
        switch (kind) {
            case 19:
                ((ConfigLoader) payload).state.setResult(false);
                return;
            case 16:
                PendingFutures.futures.remove((ListenableFuture) payload);
                return;
            // Kind 22 records the time since startTime as a failure and fails the tracker callback
            // with a new Exception, where onSuccess posts work to the executor instead.
            case 22:
                synchronized (this) {
                    ((AppStartupTracker) payload).pending = true;
                    String adapterName = StringDecoder.decode(-616379346581557L);
                    String description = StringDecoder.decode(-616538260371509L);
                    int latencyMs = (int) (SystemClock.elapsedRealtime() - ((AppStartupTracker) payload).startTime);
                    ((AppStartupTracker) payload).recordEntry(adapterName, latencyMs, description, false);
                    ((AppStartupTracker) payload).callback.fail(new Exception());
                    return;
                }
            case 13:
                String tag = StringDecoder.decode(-325365247506485L);
                AppGlobals.instance.services.logError(tag, throwable);
                return;
        }
        // Kinds not listed treat payload as a CacheRequestHandler. The throwable is converted
        // using the owning loader's config, the resulting error is queued as pending, and it is
        // logged with its code.
        CacheRequestHandler handler = (CacheRequestHandler) payload;
        ChainedErrorParcel error = AtomicHelper.toChainedError(throwable, ((ConfigLoader) handler.requestQueue.owner.get()).loaderConfig);
        handler.clock.addPending(error);
        String logTag = StringDecoder.decode(-648814939600949L);
        CoroutineUtils.log(error.code, logTag, throwable);
    }

    /**
     * With registerFlag off, the future from the listener holder is attached with a tag. With it
     * on, a DispatchTask carrying a fresh UserAgentCache runs inline when the future completes.
     */
    public void loadUserAgent() {
        ListenableFuture future = ((ListenerHolder) payload).get();
        if (!((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.registerFlag))) {
            String tag = StringDecoder.decode(-658500090853429L);
            AdEventListener2.attach(future, tag);
        } else {
            String label = StringDecoder.decode(-658444256278581L);
            UserAgentCache cache = new UserAgentCache(label);
            future.addListener(new DispatchTask(0, future, cache), ExecutorHolder.inlineExecutor);
        }
    }

    /**
     * Never throws. Any exception, including the IllegalStateException for an empty SDK name,
     * comes back as a failed future, and so does a null client for the context payload.
     */
    public ListenableFuture fetchTopics(boolean recordObservation) {
        try {
            StringDecoder.decode(-3000167800240181L);
            String sdkName = StringDecoder.decode(-633438956681269L);
            StringDecoder.decode(-3000172095207477L);
            if (sdkName.length() <= 0) {
                String message = StringDecoder.decode(-3000219339847733L);
                throw new IllegalStateException(message.toString());
            }
            TopicsRequest request = new TopicsRequest(sdkName, recordObservation);
            TopicsClient client = TopicsClient.create((Context) payload);
            if (client != null) {
                return client.getTopics(request);
            }
            return StringDecoder.failedFuture(new IllegalStateException());
        } catch (Exception e) {
            return StringDecoder.failedFuture(e);
        }
    }

    /**
     * Show events map onto the adapter's event stream. Completion emits COMPLETE, start emits
     * START, a click emits CLICK then DISMISS, and a failure emits START then COMPLETE after the
     * error is built.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId,
                                       UnityAds.UnityAdsShowCompletionState completionState) {
        String messageFormat = StringDecoder.decode(-165815802394677L);
        Object formattedArg = ((UnityAdapter) payload).placementId;
        String.format(messageFormat, formattedArg);
        String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        ((UnityAdapter) payload).eventAdapter.emit(AdEvent2.COMPLETE);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        String messageFormat = StringDecoder.decode(-165326176122933L);
        Object formattedArg = ((UnityAdapter) payload).placementId;
        String.format(messageFormat, formattedArg);
        String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        ((UnityAdapter) payload).eventAdapter.emit(AdEvent2.START);
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        String messageFormat = StringDecoder.decode(-165012643510325L);
        Object formattedArg = ((UnityAdapter) payload).placementId;
        String.format(messageFormat, formattedArg);
        String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        ((UnityAdapter) payload).eventAdapter.emit(AdEvent2.CLICK);
        ((UnityAdapter) payload).eventAdapter.emit(AdEvent2.DISMISS);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError showError,
                                      String message) {
        Container adError = CoroutineUtils.toAdError(showError, message);
        String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        adError.toString();
        UnityAdapter adapter = (UnityAdapter) payload;
        adapter.eventAdapter.emit(AdEvent2.START);
        adapter.eventAdapter.emit(AdEvent2.COMPLETE);
    }

    /**
     * Builds a fresh cache manager from the PlayerHolder context, marks it enabled once and fills
     * defaults for an unset versionKey and logger. Returns the audio renderer at index 0 and the
     * video renderer at index 1, each with its own BufferPool.
     */
    public RendererConfig[] createRenderers(Handler handler, TrackListener videoListener,
                                            TrackListener audioListener) {
        Context context = ((PlayerHolder) payload).context;
        AdCacheManager cacheManager = new AdCacheManager(context);
        // The enabled flag only goes from false to true; a newly built manager is not yet enabled,
        // so this check passes before the flag is set.
        ParcelUtils.checkStateTrue(!cacheManager.enabled);
        cacheManager.enabled = true;
        if (cacheManager.versionKey == null) {
            cacheManager.versionKey = new TaggedHolder(new AudioProcessor[0]);
        }
        if (cacheManager.logger == null) {
            cacheManager.logger = new CodecAdapter(4, context);
        }
        SessionConfig sessionConfig = new SessionConfig(cacheManager);
        AudioRenderer audioRenderer = new AudioRenderer(context,
                new BufferPool(4, context),
                handler, audioListener, sessionConfig);
        Context context2 = ((PlayerHolder) payload).context;
        VideoRenderer videoRenderer = new VideoRenderer(context2,
                new BufferPool(4, context2),
                handler, videoListener);
        return new RendererConfig[]{audioRenderer, videoRenderer};
    }

    /**
     * Peeks the run of ID3 tags at the start of the input and returns the frames of the first tag
     * that parses, or null if none does. Later tags are only skipped, and every tag's full size is
     * added to bytesRead whether or not it parsed.
     */
    public TrackList readFrames(BufferedExtractorInput input, Scheduler scheduler) {

        ByteReader scratch = (ByteReader) payload;
        TrackList frames = null;

        int bytesRead = 0;
        while (true) {
            try {
                if (false) {
                    throw (EOFException) null;
                }
                // An input shorter than the 10-byte header ends the scan.
                input.peekFullyAllowEnd(scratch.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            scratch.reset(10);
            // 4801587 is "ID3"
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skip(3);
            // The size is synchsafe, with seven bits per byte, so bytes 00 00 02 01 give 2*128+1 =
            // 257, and adding the 10-byte header gives a tagSize of 267.
            int bodySize = scratch.readSynchsafeInt();
            int tagSize = bodySize + 10;
            parse: {
                // Parsing stops once a tag yields frames. A tag that fails leaves frames null, so
                // the next tag is tried.
                if (frames == null) {
                    byte[] id3Data = new byte[tagSize];
                    System.arraycopy(scratch.data, 0, id3Data, 0, 10);
                    // The 10 header bytes are reused from scratch, and only the body is peeked.
                    input.peekFullyAllowEnd(id3Data, 10, bodySize, false);

                    ArrayList<BaseParcelable> frameList = new ArrayList<>();
                    ByteReader tagReader = new ByteReader(tagSize, id3Data);
                    boolean sizeHack = true;
                    FrameHeader frameHeader;
                    header: {
                        if (tagReader.remaining() < 10) {
                            StringHelpers.reportAndLog(-274942331451445L, -274989576091701L);
                            frameHeader = null;
                        } else {
                            int tag = tagReader.readUnsignedInt24();
                            if (tag == 4801587) {
                                // The byte after the major version is skipped.
                                int majorVersion = tagReader.readUnsignedByte();
                                tagReader.skip(1);
                                int flags = tagReader.readUnsignedByte();
                                int framesSize = tagReader.readSynchsafeInt();
                                if (majorVersion == 2) {
                                    // A version 2 tag with flag 64 is reported and rejected.
                                    if ((flags & 64) != 0) {
                                        StringHelpers.reportAndLog(-275659590989877L, -274057568188469L);
                                        frameHeader = null;
                                        break header;
                                    }
                                } else if (majorVersion == 3) {
                                    if ((flags & 64) != 0) {
                                        // The version 3 extended size leaves out its own 4-byte
                                        // field, so 4 is added; a size of 6 removes 10 bytes from
                                        // framesSize.
                                        int extendedSize = tagReader.readInt();
                                        tagReader.skip(extendedSize);
                                        framesSize -= extendedSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        String message = StringHelpers.appendIntAndBuild(-273804165118005L, new StringBuilder(), majorVersion);
                                        StringDecoder.decode(-274006028580917L);
                                        CoroutineUtils.fail(message);
                                        frameHeader = null;
                                        break header;
                                    }
                                    if ((flags & 64) != 0) {
                                        // The version 4 extended size is synchsafe and counts its
                                        // own 4 bytes, which were already read; a size of 10 skips
                                        // 6 bytes and removes 10.
                                        int extendedSize = tagReader.readSynchsafeInt();
                                        tagReader.skip(extendedSize - 4);
                                        framesSize -= extendedSize;
                                    }
                                    if ((flags & 16) != 0) {
                                        // Flag 16 takes 10 trailing bytes out of the frame area.
                                        framesSize -= 10;
                                    }
                                }
                                // Flag 128 is honoured as unsynchronization only below version 4.
                                frameHeader = new FrameHeader(majorVersion, framesSize, majorVersion < 4 && (flags & 128) != 0);
                            } else {
                                Object[] args = {tag};
                                StringHelpers.failWith(String.format(StringDecoder.decode(-275921583994933L), args), -275943058831413L, -275612346349621L);
                                frameHeader = null;
                            }
                        }
                    }
                    if (frameHeader != null) {
                        int start = tagReader.position;
                        int version = frameHeader.version;
                        // Frame headers are 6 bytes in version 2 and 10 bytes in later versions.
                        int frameHeaderSize = version == 2 ? 6 : 10;
                        int framesSize = frameHeader.frameSize;
                        if (frameHeader.unsynchronized) {
                            // Removing unsynchronization shortens the data, so the returned size
                            // replaces framesSize before the limit is set.
                            framesSize = CoroutineUtils.removeUnsynchronization(framesSize, tagReader);
                        }
                        tagReader.setLimit(start + framesSize);
                        // Frames are first checked with sizeHack false. Only version 4 gets a
                        // second try with sizeHack true, and sizeHack stays true for the reading
                        // below only when that retry succeeded. If both fail, this tag gives null
                        // frames.
                        if (!CoroutineUtils.tryRead(tagReader, version, frameHeaderSize, false)) {
                            if (version != 4 || !CoroutineUtils.tryRead(tagReader, 4, frameHeaderSize, true)) {
                                String message = StringHelpers.appendIntAndBuild(-275127015045173L, new StringBuilder(), version);
                                StringDecoder.decode(-275874339354677L);
                                CoroutineUtils.fail(message);
                                frames = null;
                                break parse;
                            }
                        } else {
                            sizeHack = false;
                        }
                        // Reads until less than one frame header remains, leaving out any frame
                        // the reader returns as null.
                        while (tagReader.remaining() >= frameHeaderSize) {
                            BaseParcelable readFrame = CoroutineUtils.readFrame(version, tagReader, sizeHack, frameHeaderSize, scheduler);
                            if (readFrame != null) {
                                frameList.add(readFrame);
                            }
                        }
                        frames = new TrackList(frameList);
                    } else {
                        frames = null;
                    }
                } else {
                    input.ensureAvailable(bodySize, false);
                }
            }
            // Counted even for tags that were skipped or failed, so the final position lands after
            // every leading tag.
            bytesRead += tagSize;
        }
        // Rewinds the peek position and moves it forward over every counted tag, so the caller
        // continues right after the ID3 data.
        input.readPosition = 0;
        input.ensureAvailable(bytesRead, false);
        return frames;
    }

    /**
     * Kind 29: the overlay mode the privacy JSON gives under the key that
     * AppConfig.PRIVACY_MODE_KEY names, 1 for the media view and 2 for the icon; 0 when absent.
     */
    public final int getMode() {
        return ((JSONObject) payload).optInt((String) SharedDefaults.INSTANCE.options.get(AppConfig.PRIVACY_MODE_KEY), 0);
    }

    /**
     * Kind 29: the consent status the privacy JSON gives under the key that
     * AppConfig.CONSENT_STATUS_KEY names, 1 when consent was given; 0 when absent.
     */
    public final int getConsentStatus() {
        return ((JSONObject) payload).optInt((String) SharedDefaults.INSTANCE.options.get(AppConfig.CONSENT_STATUS_KEY), 0);
    }

}
