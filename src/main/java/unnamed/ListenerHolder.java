package unnamed;

import android.content.Context;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.BitSet;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * One holder class for several callers; which fields are set depends on the constructor:
 * a listener entry of a ListenerSet (listener, released, pending, flags);
 * a downloaded module (message and metadata, moduleFile, payload as the optimized-code directory,
 * configFile whose bytes getBytes reads);
 * the settings of a metrics snapshot (reportSettings, baseSettings), from create;
 * a set of primitives of one class keyed by their key id (primitiveClass, primitives, primary);
 * the renderer mapping of a track selection (rendererTypes, groupsByRenderer, mixedSupport,
 * formatSupport, unmappedGroups);
 * a load or connect listener with its loader and arguments (loader, context, args, kind), which
 * hears of the loaded component through onComponent and onSuccess or of a failure through
 * onFailure; kind 2 is a UnityAdsLoader's initialization listener and kind 3 a UnityAdHandler's
 * (args: context, game id, placement id, ad config).
 * Fields that other callers read untyped (ioExecutor, scheduler, executor, serviceProvider,
 * secondary) are set by those callers' owners.
 */
public final class ListenerHolder implements IUnityAdsInitializationListener, CodecInfoSource {
    public Object listener;
    public boolean released;
    public boolean pending;
    public final Flags flags = new Flags();

    public Object message;
    public Object metadata;
    public Object moduleFile;
    public Object payload;
    public Object configFile;

    public Object reportSettings = OptionalValue.EMPTY;
    public Object baseSettings = OptionalValue.EMPTY;

    public Class primitiveClass;
    public HashMap primitives = new HashMap();
    public Object keyOrder;
    public Object primary;
    public KeyTemplateSet keyTemplate;

    public int[] rendererTypes;
    public UniqueItemList[] groupsByRenderer;
    public int[] mixedSupport;
    public int[][][] formatSupport;
    public UniqueItemList unmappedGroups;

    public Object loader;
    public Object context;
    public Object[] args;
    public int kind;
    public Object component;
    public Throwable failure;
    public Object ioExecutor;
    public Object resultExecutor;
    public Object scheduler;
    public Object executor;
    public Object serviceProvider;
    public Object secondary;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }

    public ListenerHolder(MetricsMessage2 message, File moduleFile, File payload, File configFile) {
        this.message = this.metadata = message;
        this.moduleFile = moduleFile;
        this.payload = payload;
        this.configFile = configFile;
    }

    public ListenerHolder(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public ListenerHolder(int[] rendererTypes, UniqueItemList[] rendererGroups, int[] mixedSupport, int[][][] formatSupport,
            UniqueItemList unmappedGroups, int kind, boolean unused) {
        this.rendererTypes = rendererTypes;
        this.groupsByRenderer = rendererGroups;
        this.mixedSupport = mixedSupport;
        this.formatSupport = formatSupport;
        this.unmappedGroups = unmappedGroups;
        this.kind = kind;
    }

    public ListenerHolder(Object loader, Object first, Object second, Object third, Object fourth, int kind) {
        this.loader = loader;
        this.context = first instanceof Context ? first : null;
        this.args = new Object[] {first, second, third, fourth};
        this.kind = kind;
    }

    /** The settings of a metrics snapshot; both stay empty until settings are read. */
    public static ListenerHolder create(Context context, ExecutorService service, AudioTrackLauncher logger, TimingInfo timingInfo) {
        ListenerHolder holder = new ListenerHolder((Object) null);
        holder.context = context;
        holder.executor = service;
        holder.loader = logger;
        holder.payload = timingInfo;
        return holder;
    }

    /** The module's config bytes, or null when the file is missing or unreadable. */
    public byte[] getBytes() {
        try {
            return configFile == null ? null : Files.readAllBytes(((File) configFile).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** The future the listener stands for. */
    public ListenableFuture get() {
        return (ListenableFuture) listener;
    }

    /** Adds a primitive under the id of its key; the primary one is also kept in primary. */
    public void addEntry(Object primitive, KeyMessage key, boolean isPrimary) {
        primitives.put(key.getKeyId(), primitive);
        if (isPrimary) {
            primary = primitive;
            keyOrder = new KeyOrder(key.getKeyId(), primitive);
        }
    }

    public void onComponent(Object loaded) {
        this.component = loaded;
    }

    /** Kind 11 (an AdLoader5's load; args: result callback, batch, signals, task holder) hands the loaded ad on. */
    @Override
    public void onSuccess(Object loaded) {
        this.component = loaded;
        if (this.kind == 11) {
            ((ResultCallback6) this.args[0]).onResult(loaded);
        }
    }

    /**
     * Kind 11: the failure becomes the load's error, which its dispatcher reports to the app; the
     * result callback is told the load is over, and the load's signals record the failure.
     */
    @Override
    public void onFailure(Throwable throwable) {
        this.failure = throwable;
        if (this.kind != 11) {
            return;
        }
        AdLoader5 loader = (AdLoader5) this.loader;
        ChainedErrorParcel error = AtomicHelper.toAdError(throwable, ((ConfigLoader) ((TaskHolder) this.args[3]).loaderProvider.get()).loaderConfig);
        synchronized (loader) {
            loader.dispatcher.onResult2(error);
            ((ResultCallback6) this.args[0]).onAdReady();
            SignalHolder signals = (SignalHolder) this.args[2];
            RequestBatch batch = (RequestBatch) this.args[1];
            signals.setError(throwable);
            signals.setFlagged(false);
            if (batch != null) {
                batch.setErrorHandler(error);
                batch.enqueue(signals);
                batch.flush();
            } else {
                signals.applyServiceInfo(error);
                loader.stateSource.enqueue(signals.build());
            }
        }
    }

    /**
     * Kind 2: the SDK is ready, so the placement is recorded and loaded for the loader. Kind 3: the
     * handler gets a new ad object id and loads its placement.
     */
    @Override
    public void onInitializationComplete() {
        if (this.kind == 3) {
            UnityAdHandler handler = (UnityAdHandler) this.loader;
            handler.adObjectId = UUID.randomUUID().toString();
            handler.loader.loadAd(handler.adUnitId, handler.adObjectId, handler);
            return;
        }
        UnityAdsLoader owner = (UnityAdsLoader) this.loader;
        owner.placementId = (String) this.args[2];
        owner.objectId = UUID.randomUUID().toString();
        owner.unityAdsLoader.loadAd(owner.placementId, owner.objectId, owner.initializationListener);
    }

    /** Kinds 2 and 3: the loader's or handler's callback gets the error and nothing loads. */
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Converter callback = this.kind == 3 ? ((UnityAdHandler) this.loader).adCallback : ((UnityAdsLoader) this.loader).loaderCallback;
        callback.accept(CoroutineUtils.createError(error, message));
    }

    /** Flags collected for a listener's next event. */
    public static final class Flags {
        public final BitSet bits = new BitSet();

        public void add(int flag) {
            bits.set(flag);
        }

        public ResultData build() {
            return new ResultData((BitSet) bits.clone());
        }
    }
}
