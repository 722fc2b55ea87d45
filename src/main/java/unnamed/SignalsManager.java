/*
 * Three untyped slots, reference, primaryValue and secondaryValue, are cast to different types by
 * each method, so an instance works only with the methods whose casts match what its constructor
 * stored. Uses include a serial task queue, an APK digest helper and a lazily created singleton
 * that keeps an optional adapter provider and adapter creator. Two keyset builders check the key
 * length and the id rule before choosing an output prefix. The rest are callback adapters for
 * rewarded loads, query info, ad requests and a web view bridge.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.query.QueryInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalsManager implements Consumer2, Converter {
    public static SignalsManager instance;

    public Object reference;
    public Object secondaryValue;
    public Object primaryValue;
    public Object callbackExecutor;
    public Object backgroundExecutor;

    public SignalsManager(Object secondaryValue, Object primaryValue, Object reference) {
        this.secondaryValue = secondaryValue;
        this.primaryValue = primaryValue;
        this.reference = reference;
    }

    /**
     * Same slots as the three-argument constructor, but the arguments arrive in a different order.
     */
    public SignalsManager(Object reference, Object secondaryValue, Object primaryValue, boolean reordered) {
        this.secondaryValue = secondaryValue;
        this.primaryValue = primaryValue;
        this.reference = reference;
    }

    public SignalsManager(boolean empty) {
        this.secondaryValue = null;
        this.primaryValue = null;
        this.reference = null;
    }

    /**
     * The viewer goes to primaryValue, the session to reference and the binder API to
     * secondaryValue.
     */
    public SignalsManager(NativeAdViewer viewer, SessionProxy2 session, AdBinderApi binderApi) {
        this.primaryValue = viewer;
        this.reference = session;
        this.secondaryValue = binderApi;
    }

    public SignalsManager() {}

    /**
     * Serial queue step: primaryValue is the deque of pending tasks and secondaryValue the pool.
     * The polled task is kept in reference, so an empty deque leaves reference null.
     */
    public void executeNext() {
        AsyncTask task = (StringCallbackTask) ((ArrayDeque) this.primaryValue).poll();
        this.reference = task;
        if (task != null) {
            task.executeOnExecutor((ThreadPoolExecutor) this.secondaryValue);
        }
    }

    /**
     * Hashes the installed APK in 16384-byte chunks with the named digest and encodes the hash. A
     * missing or unreadable file, an I/O error or an unavailable algorithm all yield the fixed
     * fallback string.
     */
    public static String getApkDigest(Context context) {
        String packageResourcePath = context.getPackageResourcePath();
        File file = new File(packageResourcePath);
        if (file.exists() && file.canRead()) {
            try (FileInputStream stream = new FileInputStream(file)) {
                byte[] chunk = new byte[16384];
                MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(-73087458474037L));
                for (int read = stream.read(chunk); read != -1; read = stream.read(chunk)) {
                    digest.update(chunk, 0, read);
                }
                BaseEncoding2 encoding = BaseEncoding2.INSTANCE.getEncoder();
                byte[] hash = digest.digest();
                return encoding.encode(hash.length, hash);
            } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
                // digest unavailable; fall back to the default value below
            }
        }

        return StringDecoder.decode(-73083163506741L);
    }

    /**
     * Creates the singleton once under the class lock. A provider is loaded through reflection
     * only when the cached flag is above zero and at most the fixed bound; a failed load is logged
     * and leaves the provider null. The slots then hold an empty AtomicReference for the adapter
     * creator in reference, the application context in secondaryValue and the provider in
     * primaryValue.
     */
    public static SignalsManager getInstance(Context context) {
        SignalsManager manager;
        synchronized (SignalsManager.class) {
            manager = instance;
            if (manager == null) {
                Context applicationContext = context.getApplicationContext();
                long version = (Long) CacheFlags.FLAG_2.get();
                AdapterProvider provider = null;
                if (version > 0L && version <= 243799202L) {
                    try {
                        provider = LiteSdkStub.asInterface((IBinder) applicationContext.getClassLoader()
                                .loadClass(StringDecoder.decode(-1045996335265845L)).getConstructor(Context.class)
                                .newInstance(applicationContext));
                    } catch (ClassCastException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                        StringDecoder.decode(-1045682802653237L);
                        Logger2.logErrorMarker();
                    }
                }

                SignalsManager created = new SignalsManager();
                created.reference = new AtomicReference<>();
                created.secondaryValue = applicationContext;
                created.primaryValue = provider;
                instance = created;
                return created;
            }
        }
        return manager;
    }

    /**
     * Starts two workers over a copy of the signal list in primaryValue. One runs an InfoCallable
     * on the inline executor; the other runs callable on the executor of the task factory in
     * reference. Both workers, the factory and the request from secondaryValue go into the
     * returned builder. A null list throws from getClass() before any worker starts.
     */
    public AdLoaderBuilder createCombinedSignals(Callable callable) {
        ListFactory emptyList = EmptyHolder.FACTORY;
        List signals = (List) this.primaryValue;
        signals.getClass();
        EmptyHolder signalList = EmptyHolder.copyOf((Collection) signals);
        InfoCallable infoCallable = new InfoCallable(6);
        Executor2 inlineExecutor = ExecutorHolder.inlineExecutor;
        ExecutorWorker infoWorker = new ExecutorWorker(signalList, true, false);
        infoWorker.task = new CombinedTask(infoWorker, infoCallable, inlineExecutor);
        infoWorker.start();
        Executor2 executor = ((TaskFactory3) this.reference).executor;
        ExecutorWorker callableWorker = new ExecutorWorker(signalList, true, false);
        callableWorker.task = new CombinedTask(callableWorker, callable, executor);
        callableWorker.start();
        Request request = (Request) this.secondaryValue;
        List signalsList = (List) this.primaryValue;
        TaskFactory3 taskFactory = (TaskFactory3) this.reference;
        return new AdLoaderBuilder(taskFactory, request, null, infoWorker, signalsList, callableWorker);
    }

    /**
     * Checks run in order: the parameters and key are both present, the key's byte length equals
     * parameters.size, and an id is in reference exactly when parameters.isPresent(). The mode
     * then picks the prefix: FOOTER gets the empty prefix, SUBTITLE gets withId, TITLE gets
     * legacy, and any other mode throws IllegalStateException. Example: size 32 with a 16-byte key
     * fails the length check.
     */
    public ParameterKeyset buildFromParameters() throws GeneralSecurityException {
        ConstrainedValue parameters = (ConstrainedValue) this.secondaryValue;
        if (parameters != null) {
            ActionWrapper keyBytes = (ActionWrapper) this.primaryValue;
            if (keyBytes != null) {
                int length = ((ByteArrayWrapper) keyBytes.target).data.length;
                if (parameters.size != length) {
                    throw new GeneralSecurityException(StringDecoder.decode(-1106692813092917L));
                }
                if (parameters.isPresent() && (Integer) this.reference == null) {
                    throw new GeneralSecurityException(StringDecoder.decode(-1106920446359605L));
                }
                if (!((ConstrainedValue) this.secondaryValue).isPresent() && (Integer) this.reference != null) {
                    throw new GeneralSecurityException(StringDecoder.decode(-1105052135585845L));
                }
                Label mode = ((ConstrainedValue) this.secondaryValue).mode;
                ByteArrayWrapper prefix;
                if (mode == Label.FOOTER) {
                    prefix = OutputPrefixes.EMPTY;
                } else if (mode == Label.SUBTITLE) {
                    prefix = OutputPrefixes.withId((Integer) this.reference);
                } else {
                    if (mode != Label.TITLE) {
                        String modeName = String.valueOf(((ConstrainedValue) this.secondaryValue).mode);
                        throw new IllegalStateException(StringDecoder.decode(-1106770122504245L).concat(modeName));
                    }
                    prefix = OutputPrefixes.legacy((Integer) this.reference);
                }

                return new ParameterKeyset((ConstrainedValue) this.secondaryValue, (ActionWrapper) this.primaryValue, prefix, (Integer) this.reference);
            }
        }

        // Reached when either the parameters or the key is missing.
        throw new GeneralSecurityException(StringDecoder.decode(-1107019230607413L));
    }

    /**
     * Same rules as buildFromParameters, with `kind` as the required key length. NONE gets an
     * empty prefix, VARIANT_B and VARIANT_C get fromId, and VARIANT_D gets fromLegacyId.
     */
    public SegmentedKeyset buildParameters() throws GeneralSecurityException {
        SizedSegment2 parameters = (SizedSegment2) this.secondaryValue;
        if (parameters != null) {
            ActionWrapper keyBytes = (ActionWrapper) this.primaryValue;
            if (keyBytes != null) {
                int length = ((ByteArrayWrapper) keyBytes.target).data.length;
                // Example: kind 16 with a 32-byte key fails here before the id checks run.
                if (parameters.kind != length) {
                    throw new GeneralSecurityException(StringDecoder.decode(-886416825382965L));
                }
                if (parameters.hasVariant() && (Integer) this.reference == null) {
                    throw new GeneralSecurityException(StringDecoder.decode(-887185624528949L));
                }
                if (!((SizedSegment2) this.secondaryValue).hasVariant() && (Integer) this.reference != null) {
                    throw new GeneralSecurityException(StringDecoder.decode(-886966581196853L));
                }
                SegmentVariant variant = ((SizedSegment2) this.secondaryValue).variant;
                ByteArrayWrapper prefix;
                if (variant == SegmentVariant.NONE) {
                    prefix = OutputPrefixes.EMPTY;
                } else if (variant != SegmentVariant.VARIANT_B && variant != SegmentVariant.VARIANT_C) {
                    if (variant != SegmentVariant.VARIANT_D) {
                        String variantName = String.valueOf(((SizedSegment2) this.secondaryValue).variant);
                        throw new IllegalStateException(StringDecoder.decode(-887043890608181L).concat(variantName));
                    }
                    prefix = OutputPrefixes.legacy((Integer) this.reference);
                } else {
                    prefix = OutputPrefixes.withId((Integer) this.reference);
                }

                return new SegmentedKeyset((SizedSegment2) this.secondaryValue, (ActionWrapper) this.primaryValue, prefix, (Integer) this.reference);
            }
        }

        // Reached when either the parameters or the key is missing.
        throw new GeneralSecurityException(StringDecoder.decode(-886743242897461L));
    }

    /**
     * A null ad reports the load failure and returns null. Otherwise the loaded rewarded ad is kept
     * on the adapter stub for its show, and a listener over the controller is returned for its
     * events. A RemoteException from the listener is only logged and does not change the result.
     */
    @Override
    public Object convert2(Object o) {
        UnityAdsLoader loadedAd = (UnityAdsLoader) o;
        RewardedListener listener = (RewardedListener) this.secondaryValue;
        DelegatingListener result;
        if (loadedAd == null) {
            Logger2.logWarning(StringDecoder.decode(-2421176143968309L));
            result = null;
            try {
                listener.onLoadFailed(StringDecoder.decode(-2421678655141941L));
            } catch (RemoteException e) {
                StringDecoder.decode(-2421777439389749L);
                Logger2.logErrorMarker();
            }
        } else {
            try {
                ((RtbAdapterStub) this.reference).warmupHelper = loadedAd;
                // The ad is already stored on the stub when the listener hears about it.
                listener.onLoaded();
            } catch (RemoteException e) {
                StringDecoder.decode(-2421781734357045L);
                Logger2.logErrorMarker();
            }
            result = new DelegatingListener((RemoteController) this.primaryValue);
        }
        return result;
    }

    /**
     * Puts the value in the holder's query-info map and, when a service holder exists, puts the
     * QueryInfo under the same key. The codec list wrapper in secondaryValue is released either
     * way.
     */
    public void putQueryInfo(String key, String value, QueryInfo queryInfo) {
        ((HashMap) ((AdHolder2) this.reference).queryInfos).put(key, value);
        ServiceHolder2 holder = (ServiceHolder2) this.primaryValue;
        if (holder != null) {
            ((ConcurrentHashMap) holder.delegate).put(key, queryInfo);
        }

        ((CodecListWrapper) this.secondaryValue).release();
    }

    /**
     * Clears reference before each request, then loads through the builder in secondaryValue, for
     * the ad unit id in primaryValue, with a fresh ResultHolder. The callback is a MultiCallback
     * of kind 25 wrapping this manager.
     */
    public synchronized void requestAd(AdRequestParcel request, int value) {
        this.reference = null;
        ResultHolder resultHolder = new ResultHolder(value);
        MultiCallback callback = new MultiCallback(this, 25);
        String adUnitId = (String) this.primaryValue;
        ((AdLoaderBuilder) this.secondaryValue).loadAd(request, adUnitId, resultHolder, callback);
    }

    /**
     * Offers one adapter creator to the AtomicReference in reference. When the flag is on and the
     * provider returns a non-null creator, that creator is offered; otherwise fallback is. A
     * provider that throws a RuntimeException counts as returning null.
     */
    public void setAdapterCreator(ConfigService fallback) {
        boolean useProvider = (Boolean) CacheFlags.USE_ADAPTER_CREATOR.get();
        AtomicReference creatorRef = (AtomicReference) this.reference;
        if (useProvider) {
            AdapterProvider provider = (AdapterProvider) this.primaryValue;
            ConfigService adapterCreator;
            if (provider != null) {
                try {
                    adapterCreator = provider.getAdapterCreator();
                } catch (RuntimeException e) {
                    adapterCreator = null;
                }
            } else {
                adapterCreator = null;
            }
            if (adapterCreator == null) {
                adapterCreator = fallback;
            }
            // store only if no creator has been set yet
            while (!creatorRef.compareAndSet(null, adapterCreator) && (creatorRef.get() == null || creatorRef.get() == null)) {}
            return;
        }

        while (!creatorRef.compareAndSet(null, fallback) && (creatorRef.get() == null || creatorRef.get() == null)) {}
    }

    /**
     * Forwards the reward value to the rewarded listener; a RemoteException is logged and dropped.
     */
    @Override
    public void accept(Container container) {
        try {
            ((RewardedListener) this.secondaryValue).onReward(container.getValue());
        } catch (RemoteException e) {
            StringDecoder.decode(-2421786029324341L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Under the provider's lock, resets its retry count, closes the current view if it differs
     * from the one in secondaryValue, and makes that view current. When the feature flag is on and
     * a state source exists, the signal holder is marked flagged and its built signal is queued.
     */
    @Override
    public void accept(Object o) {
        WebViewBridge2 bridge = (WebViewBridge2) o;
        Logger2.logVerbose(StringDecoder.decode(-372704377042997L));
        synchronized (((AdProvider) this.reference).lock) {
            Logger2.logVerbose(StringDecoder.decode(-372403729332277L));
            AdProvider provider = (AdProvider) this.reference;
            provider.retryCount = 0;
            ViewHolder currentView = (ViewHolder) provider.currentView;
            if (currentView != null && (ViewHolder) this.secondaryValue != currentView) {
                Logger2.logVerbose(StringDecoder.decode(-370964915288117L));
                ((ViewHolder) ((AdProvider) this.reference).currentView).close();
            }

            ((AdProvider) this.reference).currentView = (ViewHolder) this.secondaryValue;
            if ((Boolean) FeatureFlags.VALUE.get()) {
                StateSource stateSource = (StateSource) ((AdProvider) this.reference).stateSource;
                if (stateSource != null) {
                    SignalHolder signalHolder = (SignalHolder) this.primaryValue;
                    signalHolder.setFlagged(true);
                    stateSource.enqueue(signalHolder.build());
                }
            }
        }

        Logger2.logVerbose(StringDecoder.decode(-370681447446581L));
    }
}
