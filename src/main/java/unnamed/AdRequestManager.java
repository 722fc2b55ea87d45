/*
 * Acts as a three-slot holder whose untyped fields context, packageName and config are cast to
 * different types by each method, so a caller must build it with the constructor or setters that
 * match the method it will call. Its uses are: fetching a lazily created shared service and
 * requesting query info through it, posting lifecycle callbacks on a handler, sending error
 * reports with adapter details, checking key parameters before building them, creating tracks on
 * an extractor output, and recording per-key entries in a bounded map with eviction and a debug
 * dump. No method checks the slot types, so a mismatch throws ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdRequestManager implements Converter, ValueCallback3 {
    /**
     * Process-wide cache for the service, written only inside getService under the class lock; if
     * resolution returns null it stays null and the next call tries again.
     */
    public static BinderProxy5 serviceInstance;
    public Object context;
    public Object packageName;
    public Object config;
    /** The logger whose wrapper gets the callback an attached service is given. */
    public Object holder;

    /**
     * Stores the Android context, its package name and the request's spec, which requestSignals
     * reads back from context and config; a null spec makes requestSignals build a default parcel.
     */
    public AdRequestManager(Context clientSource, AdRequest2 adRequest2) {
        this.context = clientSource;
        this.packageName = clientSource.getPackageName();
        this.config = adRequest2.requestSpec;
    }

    /**
     * Layout for createSlots: context is the list of track configs and packageName an output array
     * of the same length, filled one slot per list element.
     */
    public AdRequestManager(List newList) {
        this.context = newList;
        this.packageName = new Config[newList.size()];
        this.config = new CodebookState(new ValueHolder3(this, 9));
    }

    /**
     * Stores three values as given; whichever method runs next casts them, so their types must
     * match that method.
     */
    public AdRequestManager(Object obj, Object variableNode, Object codec) {
        this.context = obj;
        this.packageName = variableNode;
        this.config = codec;
    }

    /**
     * 11 leaves every slot null; 12 presets config to PrefixVariant.ID, the layout buildConfig
     * needs once setKeySize and setVersion have filled the two integers; any other value puts
     * empty lists in context and packageName and leaves config null.
     */
    public AdRequestManager(int count) {
        switch (count) {
            case 11:
                this.context = null;
                this.packageName = null;
                this.config = null;
                return;
            case 12:
                this.context = null;
                this.packageName = null;
                this.config = PrefixVariant.ID;
                return;
            default:
                this.context = Collections.emptyList();
                this.packageName = Collections.emptyList();
                return;
        }
    }

    /**
     * Holding the class monitor for the check, the creation and the read means concurrent callers
     * share one instance. provider.getClass() only dereferences the provider, so a missing
     * provider throws NullPointerException before anything is created.
     */
    public static BinderProxy5 getService(Context context) {
        BinderProxy5 binderProxy5;
        synchronized (AdRequestManager.class) {
            if (serviceInstance == null) {
                AdSession provider = AdsGlobals.instance.provider;
                AdapterCreatorStub uiInvoker = new AdapterCreatorStub();
                provider.getClass();
                // The result of resolveService is cached as is; when it is null, that null is
                // returned and requestSignals turns it into an onError call.
                serviceInstance = (BinderProxy5) new CredentialLoader(context, uiInvoker).resolveService(context, false);
            }
            binderProxy5 = serviceInstance;
        }
        return binderProxy5;
    }

    /**
     * Runs the previously stored runnable directly on the calling thread before replacing it, so
     * config always holds only the newest one; context must be the lifecycle object and
     * packageName the Handler. postAtFrontOfQueue puts the new runnable ahead of messages already
     * waiting on that handler.
     */
    public void enqueueCallback(LifecycleEvent event) {
        DispatchRunnable previous = (DispatchRunnable) this.config;
        if (previous != null) {
            previous.run();
        }
        DispatchRunnable runnable = new DispatchRunnable((androidx.lifecycle.a) this.context, event);
        this.config = runnable;
        Handler handler = (Handler) this.packageName;
        handler.postAtFrontOfQueue(runnable);
    }

    /**
     * Only 16 or 32 are accepted and stored in context for buildConfig; any other size throws with
     * the size times 8 in the message, so 24 reports 192.
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize == 16 || keySize == 32) {
            this.context = Integer.valueOf(keySize);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format(StringDecoder.decode(-887670955833397L), new Object[]{Integer.valueOf(keySize * 8)}));
    }

    /**
     * Builds one report from the client source in config: response id, ad config, a fixed
     * key/value pair, the response size and the raw code. When an error wrapper is given, its
     * request code and the first match of the UrlFilter pattern in its message are added as well.
     */
    public void sendErrorReport(AdResponseConfig adResponseConfig, AdConfig2 adConfig2, int rawResponse, RequestWrapper rawHtml, long rawResponseSize) {
        RequestBuilder4 adRequestBuilder = ((ClientSource) this.config).newRequest();
        adRequestBuilder.put(StringDecoder.decode(-574211357669429L), adResponseConfig.responseId);
        adRequestBuilder.putConfig(adConfig2);
        adRequestBuilder.put(StringDecoder.decode(-644339583678517L), StringDecoder.decode(-644369648449589L));
        adRequestBuilder.put(StringDecoder.decode(-644434072959029L), String.valueOf(rawResponseSize));
        adRequestBuilder.put(StringDecoder.decode(-644477022631989L), Integer.toString(rawResponse));
        ServiceEntry bestAdapter = null;
        if (rawHtml != null) {
            String valueOf4 = Integer.toString(rawHtml.request.code);
            adRequestBuilder.put(StringDecoder.decode(-644489907533877L), valueOf4);
            String lowerCase = rawHtml.getMessage();
            UrlFilter filter = (UrlFilter) this.context;
            Pattern pattern = filter.pattern;
            Matcher matcher;
            String pattern2 = null;
            // Matching is skipped when no pattern is set or the message is null; only the first
            // find() match is sent, and no field is added when nothing matches.
            if (!(pattern == null || lowerCase == null) && (matcher = pattern.matcher(lowerCase)).find()) {
                pattern2 = matcher.group();
            }
            if (pattern2 != null) {
                adRequestBuilder.put(StringDecoder.decode(-644511382370357L), pattern2);
            }
        }
        // Stops at the first adapter name the registry in packageName knows, so with adapters [a,
        // b] and only b registered, b's name and versions are sent; if none is registered, no
        // adapter fields are added.
        Iterator<String> it = ((List<String>) adConfig2.adapters).iterator();
        while (it.hasNext()) {
            ServiceEntry result = ((ServiceRegistry) this.packageName).get(it.next());
            if (result != null) {
                bestAdapter = result;
                break;
            }
        }
        if (bestAdapter != null) {
            adRequestBuilder.put(StringDecoder.decode(-644537152174133L), bestAdapter.name);
            // Each version field is added only when present, so an adapter with no SDK version
            // still reports its own version.
            VersionTriple adapterVersion = bestAdapter.version;
            if (adapterVersion != null) {
                adRequestBuilder.put(StringDecoder.decode(-644558627010613L), adapterVersion.toString());
            }
            VersionTriple adapterVersion2 = bestAdapter.sdkVersion;
            if (adapterVersion2 != null) {
                adRequestBuilder.put(StringDecoder.decode(-645151332497461L), adapterVersion2.toString());
            }
        }
        // send() runs in every case, even when neither an error wrapper nor a registered adapter
        // was found.
        adRequestBuilder.send();
    }

    /**
     * Accepts 10 through 16 inclusive and stores the value in packageName for buildConfig; 9 or 17
     * throw with the value appended to the message.
     */
    public void setVersion(int supportedVersion2) throws GeneralSecurityException {
        if (supportedVersion2 < 10 || supportedVersion2 > 16) {
            throw new GeneralSecurityException(StringHelpers.appendIntAndBuild(-887417552762933L, new StringBuilder(),
                supportedVersion2
            ));
        }
        this.packageName = Integer.valueOf(supportedVersion2);
    }

    /**
     * Gets the shared service; if there is none, onError is called and no remote call is made.
     * Otherwise it builds a request parcel and asks the service for query info, with the callback
     * wrapped in a stub that receives the results. A RemoteException also ends in onError rather
     * than being thrown.
     */
    public void requestSignals(final QueryInfoCallback queryInfoCallback) {
        AdRequestParcel adRequestParcelBuildAdRequestParcel;
        long currentTimeMillis = System.currentTimeMillis();
        Context context = (Context) this.context;
        Object serviceClient = getService(context);
        if (serviceClient == null) {
            queryInfoCallback.onError(StringDecoder.decode(-2409090105997365L));
            return;
        }
        ObjectWrapper objectWrapper = new ObjectWrapper(context);
        RequestSpec signalRequest = (RequestSpec) this.config;
        // With no spec, a parcel of default values is built, stamped with the current time; with a
        // spec, its requestTime is overwritten with now before conversion, so the caller's spec
        // object is changed.
        if (signalRequest == null) {
            Bundle mediationExtras = new Bundle();
            ArrayList contentUrlOptedOutPlaceholder = new ArrayList();
            Bundle contentInfo = new Bundle();
            Bundle mediationExtras2 = new Bundle();
            ArrayList capabilities = new ArrayList();
            ArrayList debugMode = new ArrayList();
            int invalidAppInfoError = Owner.DEFAULT.value;
            adRequestParcelBuildAdRequestParcel = new AdRequestParcel(8, -1L, mediationExtras, -1, contentUrlOptedOutPlaceholder, false, -1, false, null, null, null, null, contentInfo, mediationExtras2, capabilities, null, null, false, null, -1, null, debugMode, 60000, null, invalidAppInfoError, currentTimeMillis);
        } else {
            signalRequest.requestTime = currentTimeMillis;
            adRequestParcelBuildAdRequestParcel = SecurityHelper.buildRequestConfig(context, signalRequest);
        }
        // packageName is read here as a FeatureFlags value, and its name() is passed into the
        // outer parcel.
        AdRequestParcel2 adRequestParcel2 = new AdRequestParcel2(null, ((FeatureFlags) this.packageName).name(), null, adRequestParcelBuildAdRequestParcel);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((BinderProxy5) serviceClient).requestQueryInfo(objectWrapper, adRequestParcel2, new QueryInfoCallbackStub(queryInfoCallback));
        } catch (RemoteException e) {
            queryInfoCallback.onError(StringDecoder.decode(-2409287674492981L));
        }
    }

    /**
     * For each config in context: advances the counter, opens track type 3 on the output for the
     * counter's current value, requires one of two accepted MIME types, and gives the track a
     * format copied from the config before storing it in slot i of packageName. Element i of the
     * list fills slot i, so the list and the array must be the same length, as the list
     * constructor makes them.
     */
    public void createSlots(ExtractorOutput extractorOutput, SequenceCounter sequenceCounter) {
        for (int i = 0; i < ((Config[]) this.packageName).length; i++) {
            // The counter is advanced before current is read, so each slot reads the value left by
            // its own advance.
            sequenceCounter.advance();
            sequenceCounter.checkStarted();
            Config config2 = extractorOutput.track(sequenceCounter.current, 3);
            Config2 config22 = (Config2) ((List) this.context).get(i);
            String str = config22.mimeType;
            boolean zBooleanValue = true;
            boolean zEquals = StringDecoder.decode(-51947629443125L).equals(str);
            if (!zEquals && !StringDecoder.decode(-52583284602933L).equals(str)) {
                zBooleanValue = false;
            }
            String strValueOf = String.valueOf(str);
            // Throws through checkArgumentMessage, with the MIME type appended, when neither
            // accepted type matches; String.valueOf turns a null type into the text "null" instead
            // of failing.
            ParcelUtils.checkArgumentMessage(StringDecoder.decode(-52669183948853L).concat(strValueOf), zBooleanValue);
            String str2 = config22.id;
            // A config without an id takes the counter's text, read after a second checkStarted.
            if (str2 == null) {
                sequenceCounter.checkStarted();
                str2 = sequenceCounter.text;
            }
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.id = str2;
            formatBuilder.setMimeType(str);
            formatBuilder.selectionFlags = config22.selectionFlags;
            formatBuilder.language = config22.language;
            formatBuilder.accessibilityChannel = config22.accessibilityChannel;
            formatBuilder.initializationData = config22.initializationData;
            // The format is set on the track before the track is stored, so every filled slot
            // already has its format.
            config2.format(new Config2(formatBuilder));
            ((Config[]) this.packageName)[i] = config2;
        }
    }

    /**
     * A null result logs a warning, sends a message to the callback in context and returns null.
     * Otherwise the result is stored on the adapter stub in config, onDone is signalled, and a
     * wrapper around the listener in packageName is returned. A RemoteException from the callback
     * is only logged, and the non-null path still returns the wrapper.
     */
    @Override
    public Object convert2(Object loaderResult2) {
        ResponseHolder2 loaderResult22 = (ResponseHolder2) loaderResult2;
        ServiceCallback callback = (ServiceCallback) this.context;
        ListenerWrapper objMe;
        if (loaderResult22 == null) {
            Logger2.logWarn(StringDecoder.decode(-2425131808847925L));
            objMe = null;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                callback.onMessage(StringDecoder.decode(-2423435296766005L));
            } catch (RemoteException e) {
                StringDecoder.decode(-2423534081013813L);
                Logger2.logErrorMarker();
            }
        } else {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((RtbAdapterStub) this.config).startupHelper = loaderResult22;
                // The result is stored on the stub before onDone, so the stub already holds it
                // when the callback runs.
                callback.onDone();
            } catch (RemoteException e2) {
                StringDecoder.decode(-2423538375981109L);
                Logger2.logErrorMarker();
            }
            objMe = new ListenerWrapper((AdapterCallbackListener) this.packageName);
        }
        return objMe;
    }

    /**
     * Both parts must be set, the ValueRef's start must equal the length of the key bytes in
     * packageName, and an id must be present exactly when the ValueRef is typed. The prefix comes
     * from the kind: LEGACY gives the empty prefix, RAW the one from OutputPrefixes.legacy(id),
     * DEFAULT the one from withId(id), and any other kind throws IllegalStateException.
     */
    public DispatchEntry buildParams() throws GeneralSecurityException {
        if (this.context == null || this.packageName == null) {
            throw new GeneralSecurityException(StringDecoder.decode(-1092729874413621L));
        }
        // With a 32-byte key, start must be exactly 32; a start of 16 throws here.
        if (((ValueRef) this.context).start != ((ByteArrayWrapper) ((ActionWrapper) this.packageName).target).data.length) {
            throw new GeneralSecurityException(StringDecoder.decode(-1092403456899125L));
        }
        // Together with the next check this ties the id to isTyped(): typed with a null id throws,
        // and untyped with an id of 5 throws too.
        if (((ValueRef) this.context).isTyped() && ((Integer) this.config) == null) {
            throw new GeneralSecurityException(StringDecoder.decode(-1092631090165813L));
        }
        if (!((ValueRef) this.context).isTyped() && ((Integer) this.config) != null) {
            throw new GeneralSecurityException(StringDecoder.decode(-1090762779392053L));
        }
        Tag outputPrefixType = ((ValueRef) this.context).kind;
        ByteArrayWrapper byteArrayWrapperArray;
        if (outputPrefixType == Tag.LEGACY) {
            byteArrayWrapperArray = OutputPrefixes.EMPTY;
        } else if (outputPrefixType == Tag.RAW) {
            byteArrayWrapperArray = OutputPrefixes.legacy((Integer) this.config);
        } else {
            if (outputPrefixType != Tag.DEFAULT) {
                throw new IllegalStateException(StringDecoder.decode(-1092480766310453L).concat(String.valueOf(((ValueRef) this.context).kind)));
            }
            byteArrayWrapperArray = OutputPrefixes.withId((Integer) this.config);
        }
        return new DispatchEntry((ValueRef) this.context, (ActionWrapper) this.packageName, byteArrayWrapperArray, (Integer) this.config);
    }

    /**
     * Checks key size, version and variant in that order, throwing on the first missing one, and
     * copies all three into KeyParameters; with the 12 constructor the variant is already set, so
     * only setKeySize and setVersion must run first.
     */
    public KeyParameters buildConfig() throws GeneralSecurityException {
        if (((Integer) this.context) == null) {
            throw new GeneralSecurityException(StringDecoder.decode(-888143402235957L));
        }
        if (((Integer) this.packageName) == null) {
            throw new GeneralSecurityException(StringDecoder.decode(-888216416679989L));
        }
        if (((PrefixVariant) this.config) == null) {
            throw new GeneralSecurityException(StringDecoder.decode(-888289431124021L));
        }
        return new KeyParameters((Integer) this.context, (Integer) this.packageName, (PrefixVariant) this.config);
    }

    @Override
    public void accept(Container container) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((ServiceCallback) this.context).onResult(container.getValue());
        } catch (RemoteException e) {
            StringDecoder.decode(-2423542670948405L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Synchronized, so the size check, the eviction and the insert happen as one step against
     * other recordEntry calls on this instance. Stamps the record, finds or creates the key's
     * limiter, updates its usage counter, queues the record if there is room, reports a status
     * snapshot to the record's client stats, then calls dumpState. The config in packageName
     * supplies the limits: height and depth * 1000 go to each new limiter, and width caps how many
     * keys the map holds.
     */
    public synchronized void recordEntry(ParamsHolder key, CacheRecord record) {
        SlidingWindowLimiter slidingWindowLimiter = (SlidingWindowLimiter) ((ConcurrentHashMap) this.context).get(key);
        AppGlobals jsonCreator = AppGlobals.instance;
        jsonCreator.clock.getClass();
        record.timestamp = System.currentTimeMillis();
        if (slidingWindowLimiter == null) {
            slidingWindowLimiter = new SlidingWindowLimiter(((ParcelableRecord2) this.packageName).height, ((ParcelableRecord2) this.packageName).depth * 1000);
            // Eviction runs only when a new key arrives and the map size equals width; a key
            // already in the map never causes one.
            if (((ConcurrentHashMap) this.context).size() == ((ParcelableRecord2) this.packageName).width) {
                int policy = ((ParcelableRecord2) this.packageName).status;
                ParamsHolder evictKey = null;
                int i = policy - 1;
                // A status of 0 throws NullPointerException through throw null, and 1 to 3 select
                // a policy. A higher value removes nothing, yet the eviction counter and flag
                // below are still updated.
                if (policy == 0) {
                    throw null;
                }
                // Pick the entry to evict according to the configured policy
                if (i == 0) {
                    // Policy 1 removes the entry with the smallest createdAt; the comparison is
                    // strict, so on a tie the first entry in iteration order is removed.
                    long currentTimeMillis = Long.MAX_VALUE;
                    for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) this.context).entrySet()) {
                        if (((SlidingWindowLimiter) entry.getValue()).counter.createdAt < currentTimeMillis) {
                            currentTimeMillis = ((SlidingWindowLimiter) entry.getValue()).counter.createdAt;
                            evictKey = (ParamsHolder) entry.getKey();
                        }
                    }
                    if (evictKey != null) {
                        ((ConcurrentHashMap) this.context).remove(evictKey);
                    }
                } else if (i == 1) {
                    // Policy 2 removes the entry with the smallest lastAccess, again keeping the
                    // first entry met on a tie.
                    long currentTimeMillis2 = Long.MAX_VALUE;
                    for (Map.Entry entry2 : (Set<Map.Entry>) ((ConcurrentHashMap) this.context).entrySet()) {
                        if (((SlidingWindowLimiter) entry2.getValue()).counter.lastAccess < currentTimeMillis2) {
                            currentTimeMillis2 = ((SlidingWindowLimiter) entry2.getValue()).counter.lastAccess;
                            evictKey = (ParamsHolder) entry2.getKey();
                        }
                    }
                    if (evictKey != null) {
                        ((ConcurrentHashMap) this.context).remove(evictKey);
                    }
                } else if (i == 2) {
                    // Policy 3 removes the entry with the fewest accesses; with counts 4, 1 and 7
                    // the key with 1 goes.
                    int i2 = Integer.MAX_VALUE;
                    for (Map.Entry entry3 : (Set<Map.Entry>) ((ConcurrentHashMap) this.context).entrySet()) {
                        if (((SlidingWindowLimiter) entry3.getValue()).counter.accessCount < i2) {
                            i2 = ((SlidingWindowLimiter) entry3.getValue()).counter.accessCount;
                            evictKey = (ParamsHolder) entry3.getKey();
                        }
                    }
                    if (evictKey != null) {
                        ((ConcurrentHashMap) this.context).remove(evictKey);
                    }
                }
                // height counts evictions and width counts additions; the buffer flags mark what
                // this call did, for the report below.
                ViewMetrics evictionMetrics = (ViewMetrics) this.config;
                evictionMetrics.height++;
                evictionMetrics.buffer.entryEvicted = true;
            }
            ((ConcurrentHashMap) this.context).put(key, slidingWindowLimiter);
            ViewMetrics additionMetrics = (ViewMetrics) this.config;
            additionMetrics.width++;
            additionMetrics.buffer.entryAdded = true;
        }
        RateCounter usageCounter = slidingWindowLimiter.counter;
        usageCounter.getClass();
        AppGlobals.instance.clock.getClass();
        usageCounter.lastAccess = System.currentTimeMillis();
        usageCounter.accessCount++;
        // Expired records are dropped before the capacity check, so a full queue can take a new
        // record once old ones age out; when it is still at capacity the record is not queued.
        slidingWindowLimiter.evictExpired();
        LinkedList linkedList = slidingWindowLimiter.queue;
        if (linkedList.size() != slidingWindowLimiter.maxSize) {
            linkedList.add(record);
        }
        ViewMetrics viewMetrics = (ViewMetrics) this.config;
        viewMetrics.padding++;
        MetricFlags colorPallet3 = viewMetrics.buffer;
        // The flags are copied for the report and then reset, so the next call starts with both
        // false.
        MetricFlags colorPalletCopy = colorPallet3.clone();
        colorPallet3.entryAdded = false;
        colorPallet3.entryEvicted = false;
        CloneableState counterState = slidingWindowLimiter.counter.windowState;
        // The counter's window state is copied for the report in the same way, then disabled and
        // its count zeroed.
        CloneableState counterStateCopy = counterState.clone();
        counterState.enabled = false;
        counterState.count = 0;
        // Builds a list with one EVENT status whose options carry the copied added and evicted
        // flags and the window count; each setter is preceded by copyOnWrite on its builder.
        MessageBuilder rateLimitingState = RecordList.newBuilder();
        Builder2 limitState = StatusMessage.newBuilder();
        OverflowType type = OverflowType.EVENT;
        limitState.copyOnWrite();
        StatusMessage.setStatus((StatusMessage) limitState.instance, type);
        MessageBuilder colorPalletProto = OptionsMessage.newBuilder();
        boolean need_reset = colorPalletCopy.entryAdded;
        colorPalletProto.copyOnWrite();
        OptionsMessage.setEntryAdded((OptionsMessage) colorPalletProto.instance, need_reset);
        boolean allow_expand = colorPalletCopy.entryEvicted;
        colorPalletProto.copyOnWrite();
        OptionsMessage.setEntryEvicted((OptionsMessage) colorPalletProto.instance, allow_expand);
        int color_alpha = counterStateCopy.count;
        colorPalletProto.copyOnWrite();
        OptionsMessage.setCount((OptionsMessage) colorPalletProto.instance, color_alpha);
        OptionsMessage colorPalletProto2 = (OptionsMessage) colorPalletProto.build();
        limitState.copyOnWrite();
        StatusMessage.setOptions((StatusMessage) limitState.instance, colorPalletProto2);
        rateLimitingState.copyOnWrite();
        RecordList.addItem((RecordList) rateLimitingState.instance, (StatusMessage) limitState.build());
        RecordList rateLimitingStateProto = (RecordList) rateLimitingState.build();
        // The report goes to the stats of the record source's client, and only afterwards does
        // dumpState log the table.
        record.source.getClient().stats.report(rateLimitingStateProto);
        dumpState();
    }

    /**
     * Calls the listener's onEvent with the three slots, read as a binder and two strings.
     */
    @Override
    public void accept(Object listener) {
        ((ViewEventListener) listener).onEvent((KeyedBinder) this.context, (String) this.packageName, (String) this.config);
    }

    /**
     * Does nothing unless the DUMP_STATE_ENABLED flag is true. Otherwise it logs one debug string:
     * the config type, the metric counters, then for each key its limiter, the key's hash, one
     * marker per queued record, filler up to height and its counter details, followed by numbered
     * entries for the free places up to width.
     */
    public void dumpState() {
        ConfigFlag configFlagExceptionHandler = AppConfig.DUMP_STATE_ENABLED;
        SharedDefaults remoteFlags = SharedDefaults.INSTANCE;
        if (((Boolean) remoteFlags.flags.get(configFlagExceptionHandler)).booleanValue()) {
            StringBuilder sb = new StringBuilder();
            sb.append(((ParcelableRecord2) this.packageName).type);
            sb.append(StringDecoder.decode(-1041112957450293L));
            ViewMetrics jsonHelper = (ViewMetrics) this.config;
            jsonHelper.getClass();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecoder.decode(-1040739295295541L));
            StringHelpers.appendIntThenText(sb2, jsonHelper.offsetX, -1040842374510645L);
            StringHelpers.appendIntThenText(sb2, jsonHelper.width, -1040936863791157L);
            StringHelpers.appendIntThenText(sb2, jsonHelper.height, -1039364905760821L);
            StringHelpers.appendIntThenText(sb2, jsonHelper.padding, -1039442215172149L);
            sb2.append(jsonHelper.offsetY);
            sb2.append(StringDecoder.decode(-1039549589354549L));
            sb.append(sb2.toString());
            int i = 0;
            for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) this.context).entrySet()) {
                i++;
                sb.append(i);
                sb.append(StringDecoder.decode(-1041181676927029L));
                sb.append(entry.getValue());
                sb.append(StringDecoder.decode(-1041194561828917L));
                sb.append(((ParamsHolder) entry.getKey()).hashCode());
                sb.append(StringDecoder.decode(-1041203151763509L));
                int i2 = 0;
                while (true) {
                    SlidingWindowLimiter slidingWindowLimiter = (SlidingWindowLimiter) entry.getValue();
                    // evictExpired runs on every loop test, so only records still inside the
                    // window are counted, and producing the dump also removes the expired ones.
                    slidingWindowLimiter.evictExpired();
                    if (i2 >= slidingWindowLimiter.queue.size()) {
                        break;
                    }
                    sb.append(StringDecoder.decode(-1041224626599989L));
                    i2++;
                }
                SlidingWindowLimiter slidingWindowLimiter2 = (SlidingWindowLimiter) entry.getValue();
                slidingWindowLimiter2.evictExpired();
                // Pads from the queue size up to height: 2 queued records with height 5 add 3
                // fillers.
                for (int size = slidingWindowLimiter2.queue.size(); size < ((ParcelableRecord2) this.packageName).height; size++) {
                    sb.append(StringDecoder.decode(-1040692050655285L));
                }
                sb.append(StringDecoder.decode(-1040709230524469L));
                RateCounter slidingWindowCounter = ((SlidingWindowLimiter) entry.getValue()).counter;
                slidingWindowCounter.getClass();
                StringBuilder sb3 = new StringBuilder();
                sb3.append(StringDecoder.decode(-1039034193279029L));
                StringHelpers.appendLongThenText(sb3, slidingWindowCounter.createdAt, -1038527387138101L);
                StringHelpers.appendLongThenText(sb3, slidingWindowCounter.lastAccess, -1038600401582133L);
                StringHelpers.appendIntThenText(sb3, slidingWindowCounter.accessCount, -1038651941189685L);
                StringHelpers.appendIntThenText(sb3, slidingWindowCounter.evicted, -1054715118876725L);
                sb3.append(slidingWindowCounter.windowState);
                sb.append(sb3.toString());
                sb.append(StringDecoder.decode(-1040717820459061L));
            }
            // Numbering continues after the last key: with 3 keys and width 5, entries 4 and 5 are
            // appended.
            while (i < ((ParcelableRecord2) this.packageName).width) {
                i++;
                StringHelpers.appendIntThenText(sb, i, -1040726410393653L);
            }
            Logger2.logDebug(sb.toString());
        }
    }

    /**
     * Leaves all three slots null.
     */
    public AdRequestManager() {}
}
