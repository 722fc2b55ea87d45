/*
 * Drives one-time start-up of the ad service and converts data to and from the ads library's
 * AdRequest and InitializationStatus types. initialize tracks progress under initLock and queues
 * listeners while a start is running. It then works under serviceLock to build the service proxy
 * once, register callbacks and start the service, either inline or on an executor chosen by flags.
 * getInitializationStatus reads adapter states from the same proxy under serviceLock.
 * buildAdRequest and toInitializationStatus are static and touch no shared state.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MobileAdsInitializer {

    public static final HashSet supportedPlatforms = new HashSet(Arrays.asList(FeatureFlags.APP_OPEN, FeatureFlags.INTERSTITIAL, FeatureFlags.REWARDED));

    public final Object initLock = new Object();
    public final Object auxLock = new Object();
    public final Object serviceLock = new Object();

    public boolean initializing = false;
    public boolean initialized = false;
    public final ArrayList listeners;
    public IAdServiceProxy adService;
    public Batch statusTracker;
    public ResultCallback10 configClient;

    public MobileAdsInitializer() {
        this.statusTracker = new Batch(new ArrayList(), Owner.DEFAULT);
        this.listeners = new ArrayList();
    }

    public static MobileAdsInitializer instance;

    /**
     * Creates the single instance lazily while holding the class lock, so concurrent first calls
     * share one object.
     */
    public static MobileAdsInitializer getInstance() {
        synchronized (MobileAdsInitializer.class) {
            if (instance == null)
                instance = new MobileAdsInitializer();
            return instance;
        }
    }

    /**
     * Returns empty when the format maps to no FeatureFlags value. Otherwise it copies keywords,
     * extras, targeting, search query, content URL, template ids and referrer from the parcel into
     * the builder's config, then wraps the result with the ad unit id and version.
     */
    public static Optional buildAdRequest(AdResult adResult) {
        String adUnitId = adResult.adUnitId;
        FeatureFlags featureFlag = FeatureFlags.fromValue(adResult.format);
        if (featureFlag == null)
            return Optional.empty();

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequestParcel parcel = adResult.request;

        List keywords = parcel.keywords;
        RequestConfig2 config = builder.a;
        if (keywords != null) {
            for (String keyword : (List<String>) keywords)
                config.keys.add(keyword);
        }
        config.extras.putAll(parcel.extras);

        BaseBundle customTargeting = parcel.pluginExtras;
        // Every targeting value is stored even after a warning; Bundle.getString yields null for
        // non-string values, and those are stored as null.
        for (String key : customTargeting.keySet()) {
            String value = customTargeting.getString(key);
            if ((!TextUtils.isEmpty(value)) && value.contains(StringDecoder.decode(-1713172260059189L))) {
                StringBuilder msg = new StringBuilder();
                StringHelpers.appendString(-1713180849993781L, msg, value);
                Logger.warn(msg.append(StringDecoder.decode(-1713210914764853L)).toString());
            }
            config.state.putString(key, value);
        }

        config.token = parcel.searchQuery;
        Optional.ofNullable(parcel.contentUrl).ifPresent(new AdRequestBuilderConsumer(builder, 2));
        List contentUrls = parcel.customTemplateIds;
        // A null list leaves the builder's queue untouched. A non-null list replaces it and skips
        // empty or null ids with a warning; for example, a, empty, b stores a and b.
        if (contentUrls == null) {
            Logger.warn(StringDecoder.decode(-1712708403591221L));
        } else {
            ArrayList contentRequests = config.queue;
            contentRequests.clear();

            for (Object ele : contentUrls) {
                String contentUrl = (String)ele;
                if (TextUtils.isEmpty(contentUrl))
                    Logger.warn(StringDecoder.decode(-1724468024047669L));
                else
                    contentRequests.add(contentUrl);
            }
        }
        config.tag = parcel.referrer;
        AdSignal adRequest = new AdSignal(builder);
        VersionedKeyStore adPipeline = new VersionedKeyStore();

        AdRequest.Builder adTemplate = new AdRequest.Builder();
        adPipeline.lock = new AdSignal(adTemplate);
        adPipeline.slot = adUnitId;
        adPipeline.listeners = featureFlag;
        adPipeline.lock = adRequest;
        adPipeline.version = adResult.version;

        return Optional.of(new AdRequestHolder(adPipeline));
    }

    public static BoundaryListenerAdapter toInitializationStatus(List statuses) {
        HashMap<String, Key2> statusMap = new HashMap<>();
        // A later item with the same adapter name replaces the earlier one. Example: two items
        // named X, ready then not ready, leave X as NOT_READY.
        for (ItemCreator item : (List<ItemCreator>) statuses) {
            String adapterName = item.adapterName;
            AdapterStatus.State state = item.ready
                ? AdapterStatus.State.READY
                : AdapterStatus.State.NOT_READY;
            String description = item.description;
            int latency = item.latency;
            statusMap.put(adapterName, new Key2(latency, 9, state, description));
        }

        return new BoundaryListenerAdapter(statusMap, 13);
    }

    public final void startAdService(Context context) {
        try {
            if (ServiceHolder2.instance == null) {
                ServiceHolder2.instance = new ServiceHolder2(15);
            }

            // compareAndSet lets only the first caller on this holder start the DispatchTask
            // thread; later calls skip it but still initialize and bind the service.
            if (((AtomicBoolean) ServiceHolder2.instance.delegate).compareAndSet(false, true)) {
                DispatchTask fetchConfigRunnable = new DispatchTask(23, context, null);
                new Thread(fetchConfigRunnable).start();
            }

            // adService must already be set, which initialize ensures through ensureAdService;
            // otherwise this throws NullPointerException.
            this.adService.initialize();
            this.adService.bindContext(new ValueWrapper(null), null);
        } catch (RemoteException e) {
            StringDecoder.decode(-1734466707912757L);
            Logger.reportWarning();
        }
    }

    public final void ensureAdService(Context context) {
        // Builds the proxy only once, and later calls reuse it. Callers in this class hold
        // serviceLock, so two threads cannot build it at the same time.
        if (this.adService == null) {
            AdSession networkInfo = AdsGlobals.instance.networkInfo;

            AdServiceBuilder builder = new AdServiceBuilder(networkInfo, context);

            IAdServiceProxy proxy = (IAdServiceProxy)builder.build(context, false);

            this.adService = proxy;
        }
    }

    public final void initialize(Context context, OnInitializationCompleteListener onInitComplete) {
        // There are three outcomes. A start in progress queues the listener, and a finished start
        // answers it at once with the current status. Otherwise this call claims the start and
        // queues the listener.
        synchronized (this.initLock) {
            if (this.initializing) {
                if (null != onInitComplete)
                    this.listeners.add(onInitComplete);

                return;
            } else if (this.initialized) {
                if (null != onInitComplete)
                    onInitComplete.onInitializationComplete(this.getInitializationStatus());

                return;
            } else {
                this.initializing = true;
                if (null != onInitComplete)
                    this.listeners.add(onInitComplete);
            }
        }

        // A null context clears initializing so a later call can retry, but a listener queued
        // above stays in the list.
        if (null == context) {
            synchronized (this.initLock) {
                this.initializing = false;
            }
            throw new IllegalArgumentException(StringDecoder.decode(-1734114520594485L));
        }

        synchronized (this.serviceLock) {
            try {
                this.ensureAdService(context);
                this.adService.registerInitListener(new InitCompleteStub(this, 1));
                this.adService.setAdapterCreator(new AdapterCreatorStub());
            } catch (RemoteException e) {
                // A failed registration is only logged; configuration and start-up still go ahead.
                StringDecoder.decode(-1735012168759349L);
                Logger.reportWarning();
            }

            AppConfig.init(context);

            // The background flag plus asyncInitFlag runs InitRunnable 0 on the primary executor.
            // Otherwise, the secondary flag plus asyncInitFlag runs InitRunnable 1 on the
            // secondary executor. Every other case calls startAdService here while serviceLock is
            // held.
            asyncInit: {
                if ((Boolean) InitFlags.useBackgroundInit.read()) {
                    ConfigFlag flag = AppConfig.asyncInitFlag;
                    if ((Boolean) SharedDefaults.INSTANCE.values.get(flag)) {
                        Logger.info(StringDecoder.decode(-1734767355623477L));
                        ExecutorHolder2.primary.execute(new InitRunnable(this, context, 0));
                        break asyncInit;
                    }
                }
                if ((Boolean) InitFlags.useSecondaryInit.read()) {
                    ConfigFlag flag = AppConfig.asyncInitFlag;
                    if ((Boolean) SharedDefaults.INSTANCE.values.get(flag)) {
                        ExecutorHolder2.secondary.execute(new InitRunnable(this, context, 1));
                    } else {
                        Logger.info(StringDecoder.decode(-1734879024773173L));
                        this.startAdService(context);
                    }
                } else {
                    Logger.info(StringDecoder.decode(-1734879024773173L));
                    this.startAdService(context);
                }
            }
        }
    }

    public final InitializationStatus getInitializationStatus() {
        BoundaryListenerAdapter status;
        synchronized (this.serviceLock) {
            boolean initialized = adService != null;
            SharedHelpers.checkState(StringDecoder.decode(-1738250574100533L), initialized);
            try {
                status = toInitializationStatus(this.adService.getAdapterStatuses());
            } catch (RemoteException e) {
                // A remote failure returns a fixed MediationAdapterBridge status instead of
                // throwing.
                Logger.error(StringDecoder.decode(-1738035825735733L));
                return new MediationAdapterBridge(6, (byte)0);
            }
        }
        return status;
    }

}
