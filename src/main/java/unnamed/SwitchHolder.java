/*
 * Serves many unrelated roles behind one class. The kind fixed at construction picks the role an
 * instance plays, and payload holds the object that role works on. Each interface method casts
 * payload, and sometimes its argument, to the type its branch expects, so it must only be called
 * on an instance whose kind and payload match, or a ClassCastException follows. The int
 * constructor builds some payloads itself: a name and value list, a stack of byte pieces, a byte
 * reader, audio attributes or a connection map. The two static accessors hand out shared holders:
 * one with a null payload, and one with the connection map used by bindServiceSafely and
 * unbindSafely.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.protobuf.ByteString;
import com.google.protobuf.q;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class SwitchHolder implements AdLoadListener2, IUnityAdsLoadListener, AdListener3, EventSink, FileLoader, FileSource, Sink3, Hook, CodecInfoSource, ValueCallback3, ActionListener, JsonMapper, ResponseProvider, Closeable2, ResponseFactory<ViewParams>, ResultCallback6, ConnectionFailedListener {
    /**
     * Volatile, so the first, unlocked check in getLazyInstance sees a fully built holder without
     * taking lock.
     */
    public static volatile SwitchHolder lazyInstance;
    public static final Object lock;
    /**
     * Object the kind works on; only constructors assign it.
     */
    public Object payload;
    /**
     * Guarded by the class monitor through the synchronized getInstance, unlike lazyInstance.
     */
    public static SwitchHolder instance;
    public static final RetryConfig defaultConfig;
    public final int kind;

    static {
        defaultConfig = new RetryConfig(0, 0, 0, false, false);
        lock = new Object();
    }

    /**
     * Kind 11: submits the context task to the given executor at once and keeps the wrapping
     * future task as payload.
     */
    public SwitchHolder(Context context, Executor executor) {
        super();
        this.kind = 11;
        final ContextTask contextTask = new ContextTask(1, context);
        final DelegatingFutureTask task = new DelegatingFutureTask(contextTask);
        executor.execute(task);
        this.payload = task;
    }

    public SwitchHolder(Object input, int kind) {
        super();
        this.kind = kind;
        this.payload = input;
    }

    /**
     * Leaves payload null; getInstance uses this form with kind 0.
     */
    public SwitchHolder(int kind, boolean value) {
        super();
        this.kind = kind;
    }

    /**
     * Kind 15: reads the image's drawable, URI, scale, width and height once. Each read has its
     * own try, so a RemoteException from one is logged and the rest still run.
     */
    public SwitchHolder(AdImage ad) {
        super();
        this.kind = 15;
        this.payload = ad;
        try {
            final IObjectWrapper callback2 = ((AdImage) this.payload).getDrawable();
            // A null wrapper yields a null drawable instead of being unwrapped.
            final Drawable drawable = (callback2 == null) ? null : ((Drawable) ObjectWrapper.unwrap(callback2));
        }
        catch (RemoteException ex) {
            StringDecoder.decode(-2400135099185205L);
            Logger2.logErrorMarker();
        }
        try {
            ((AdImage) this.payload).getUri();
        }
        catch (RemoteException ex2) {
            StringDecoder.decode(-2400139394152501L);
            Logger2.logErrorMarker();
        }
        try {
            ((AdImage) this.payload).getScale();
        }
        catch (RemoteException ex3) {
            StringDecoder.decode(-2400143689119797L);
            Logger2.logErrorMarker();
        }
        try {
            ((AdImage) this.payload).getWidth();
        }
        catch (RemoteException ex4) {
            StringDecoder.decode(-2400147984087093L);
            Logger2.logErrorMarker();
        }
        try {
            ((AdImage) this.payload).getHeight();
        }
        catch (RemoteException ex5) {
            StringDecoder.decode(-2400152279054389L);
            Logger2.logErrorMarker();
        }
    }

    /**
     * Builds the payload each kind needs: 3 a pair list for addPair, removePair and putPair; 4 a
     * stack for addBytes; 9 a ByteReader for parseCues; 21 audio attributes; and any other kind a
     * ConcurrentHashMap, the kind bindServiceSafely and unbindSafely use.
     */
    public SwitchHolder(int n) {
        super();
        this.kind = n;
        switch (n) {
            case 3: {
                // Capacity 20 holds ten name and value pairs before the list grows.
                this.payload = new ArrayList(20);
                break;
            }
            case 4: {
                this.payload = new ArrayDeque();
                break;
            }
            case 9: {
                this.payload = new ByteReader();
                break;
            }
            case 21: {
                final AudioAttributes.Builder contentType = new AudioAttributes.Builder().setContentType(0);
                final AudioAttributes.Builder usage = contentType.setFlags(0).setUsage(1);
                // The helpers for levels 29 and 32 run only when SDK_INT is at or above those
                // levels.
                if (ArraySearch.SDK_INT >= 29) {
                    AudioAttributesApi29.applyFlags(usage, 1);
                }
                if (ArraySearch.SDK_INT >= 32) {
                    AudioAttributesHelper.setSpatialBehavior(usage, 0);
                }
                this.payload = usage.build();
                break;
            }
            default: {
                this.payload = new ConcurrentHashMap();
                break;
            }
        }
    }

    /**
     * Lazily creates one kind 0 holder with a null payload; synchronized, so concurrent first
     * calls cannot create two.
     */
    public static synchronized SwitchHolder getInstance() {
        if (SwitchHolder.instance == null) {
            SwitchHolder.instance = new SwitchHolder(0, false);
        }
        return SwitchHolder.instance;
    }

    /**
     * The second check inside lock stops two threads that both saw null from each creating a
     * holder. Kind 1 takes the default branch, so the shared holder carries a connection map.
     */
    public static SwitchHolder getLazyInstance() {
        if (SwitchHolder.lazyInstance == null) {
            synchronized (SwitchHolder.lock) {
                if (SwitchHolder.lazyInstance == null) {
                    SwitchHolder.lazyInstance = new SwitchHolder(1);
                }
            }
        }
        final SwitchHolder lazyInstance = SwitchHolder.lazyInstance;
        SharedHelpers.checkNotNull(lazyInstance);
        return lazyInstance;
    }

    /**
     * Kind 17 hands payload, a ChainedErrorParcel, to the callback. Every other kind treats
     * payload as a LabeledFuture and reports its value and label to the timing listener's onEnd.
     */
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 17: {
                ((ResultCallback7) o).onResult2((ChainedErrorParcel) this.payload);
                break;
            }
            default: {
                final TimingListener2 timingListener2 = (TimingListener2) o;
                final LabeledFuture labeledFuture = (LabeledFuture) this.payload;
                timingListener2.onEnd((Request) labeledFuture.value, labeledFuture.label);
                break;
            }
        }
    }

    @Override
    public final Object convert(final Object database) {
        // Drains URIs from the database, with payload as the UrlChecker; the result is always
        // null.
        UriQueueHelper.drainUris((SQLiteDatabase) database, (UrlChecker) this.payload);
        return null;
    }

    @Override
    public final File getFile() {
        return (File) this.payload;
    }

    @Override
    public final VideoController fetchResult() {
        return ((AdWebViewInterface) this.payload).getAdConfig();
    }

    private final void handleError(final Throwable t) {
    }

    @Override
    public final RequestBuilder2 create(final ViewParams viewParams) {
        return ((RequestBuilderFactory<ViewParams>) this.payload).build(viewParams);
    }

    /**
     * Pauses both timers of the loader. Each live future is cancelled without interrupting a
     * running task, and the time left to its deadline is saved for resume. A missing or already
     * cancelled future saves -1 instead. While paused, further calls change nothing, so saved
     * times are not overwritten.
     */
    @Override
    public final void cancel() {
        final RefreshTimer loader = ((WebViewFactory) this.payload).loader;
        // Locking the loader keeps pause and resume from interleaving on the same timers.
        synchronized (loader) {
            if (!loader.paused) {
                final Future firstFuture = loader.firstFuture;
                if (firstFuture != null && !firstFuture.isCancelled()) {
                    loader.firstFuture.cancel(false);
                    final long deadline = loader.firstDeadline;
                    loader.clock.getClass();
                    // Example: deadline 12000 with elapsedRealtime 9500 saves 2500 ms. A passed
                    // deadline saves zero or less, which resume skips.
                    loader.firstRemaining = deadline - SystemClock.elapsedRealtime();
                }
                else {
                    loader.firstRemaining = -1L;
                }
                final Future secondFuture = loader.secondFuture;
                if (secondFuture != null && !secondFuture.isCancelled()) {
                    loader.secondFuture.cancel(false);
                    final long deadline2 = loader.secondDeadline;
                    loader.clock.getClass();
                    loader.secondRemaining = deadline2 - SystemClock.elapsedRealtime();
                }
                else {
                    loader.secondRemaining = -1L;
                }
                loader.paused = true;
            }
        }
    }

    /**
     * Reschedules each timer for its saved time, but only if that time is positive and its future
     * is still cancelled. The time is tested first, so the -1 saved for a missing future never
     * leads to a null future being read.
     */
    @Override
    public final void resume() {
        final RefreshTimer loader = ((WebViewFactory) this.payload).loader;
        synchronized (loader) {
            if (loader.paused) {
                if (loader.firstRemaining > 0L && loader.firstFuture.isCancelled()) {
                    loader.scheduleFirst(loader.firstRemaining);
                }
                if (loader.secondRemaining > 0L && loader.secondFuture.isCancelled()) {
                    loader.scheduleSecond(loader.secondRemaining);
                }
                loader.paused = false;
            }
        }
    }

    /**
     * Enables or disables the payload's remote flag, then gives it the context wrapped in an
     * ObjectWrapper. Any throwable from setContext is wrapped in WrappedException, and a
     * WrappedException from either call leaves as an SdkException carrying its cause.
     */
    @Override
    public final void start(final boolean enabled, final Context context, final DelayedSignalScheduler delayedSignalScheduler) throws SdkException {
        final Object flag = ((AdInfoHolder) this.payload).flag;
        try {
            ((RemoteFlag) flag).setEnabled(enabled);
            final RemoteFlag remoteFlag = (RemoteFlag) flag;
            try {
                remoteFlag.delegate.setContext(new ObjectWrapper(context));
            }
            catch (Throwable t) {
                throw new WrappedException(t);
            }
        }
        catch (WrappedException ex) {
            throw new SdkException(ex.getCause());
        }
    }

    /**
     * Registers the task's payload as an ActionCallback in the registry held in extra, keyed by
     * the target's id.
     */
    @Override
    public final void onAdLoaded() {
        final CallbackRegistry2 extra = (CallbackRegistry2) ((TaskRunnable3) this.payload).extra;
        extra.entries.put(((EventKey) ((TaskRunnable3) this.payload).target).id, (ActionCallback) ((TaskRunnable3) this.payload).payload);
    }

    /**
     * Kind 16 ignores failures. Other kinds clear the scheduler's loading flag before anything
     * else, so it is cleared even on the throwing path, then schedule a retry with true.
     */
    @Override
    public final void onFailure(final Throwable t) {
        switch (this.kind) {
            case 16: {
                break;
            }
            default: {
                ((StreamScheduler) this.payload).loading.set(false);
                if (t instanceof StateException && ((StateException) t).code == 0) {
                    // Throwing null raises a NullPointerException, so scheduleRetry is not called for a
                    // StateException with code 0.
                    throw null;
                }
                StreamScheduler.scheduleRetry((StreamScheduler) this.payload, true);
                break;
            }
        }
    }

    /**
     * Returns false without binding when the intent names a package that is stopped; a package
     * that cannot be found is bound anyway. Connections other than BoundConnection are recorded in
     * the payload map for unbindSafely, and the record is dropped if binding throws or returns
     * false. On API 29 and up, a given executor selects the executor overload of bindService.
     */
    public final boolean bindServiceSafely(final Context context, final String callerName, final Intent intent, final ServiceConnection serviceConnection, final int flags, final Executor executor) {
        final ComponentName component = intent.getComponent();
        checkStopped: {
            if (component != null) {
                final String packageName = component.getPackageName();
                StringDecoder.decode(-2560517767952437L).equals(packageName);
                try {
                    // 0x200000: the target package is in the stopped state
                    if ((PackageInfoProvider.of(context).getAppInfo(0, packageName).flags & 0x200000) == 0) {
                        break checkStopped;
                    }
                }
                catch (PackageManager.NameNotFoundException ex) {
                    break checkStopped;
                }
                StringDecoder.decode(-2560616552200245L);
                StringDecoder.decode(-2560693861611573L);
                return false;
            }
        }
        boolean bound;
        if (!(serviceConnection instanceof BoundConnection)) {
            final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.payload;
            // putIfAbsent keeps the first connection stored under an equal key and returns it, or
            // null when this one is the first.
            final ServiceConnection registered = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (registered != null && serviceConnection != registered) {
                final Object[] args = { serviceConnection, callerName, intent.getAction() };
                String.format(StringDecoder.decode(-2560169875601461L), args);
                StringDecoder.decode(-2559890702727221L);
            }
            final Executor executor2 = (executor == null) ? null : executor;
            try {
                if (Build.VERSION.SDK_INT >= 29 && executor2 != null) {
                    bound = context.bindService(intent, flags, executor2, serviceConnection);
                }
                else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
            }
            catch (Throwable t) {
                // Two-argument remove drops the entry only while it still maps to this connection;
                // the error then propagates unchanged.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw t;
            }
            if (!bound) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
            return bound;
        }
        // BoundConnection instances skip the map and are bound directly.
        final Executor executor3 = (executor == null) ? null : executor;
        if (Build.VERSION.SDK_INT >= 29 && executor3 != null) {
            bound = context.bindService(intent, flags, executor3, serviceConnection);
            return bound;
        }
        bound = context.bindService(intent, serviceConnection, flags);
        return bound;
    }

    /**
     * Kind 7 rewraps the result's code, resolution and message as a SourceRef for the payload's
     * listener. Every other kind fails the payload future with a RuntimeException, whatever the
     * result holds.
     */
    @Override
    public final void forward(final ResultInfo o) {
        switch (this.kind) {
            case 7: {
                ((ConnectionFailedListener) this.payload).onConnectionFailed(new SourceRef(o.code, o.resolution, o.message));
                break;
            }
            default: {
                ((SettableFuture) this.payload).setException(new RuntimeException(StringDecoder.decode(-327684529846325L)));
                break;
            }
        }
    }

    /** A failed connection is handled as forward handles a failed result. */
    @Override
    public final void onConnectionFailed(SourceRef result) {
        // forward reads only the code, resolution and message of the ResultInfo built here.
        forward(new ResultInfo(1, result.errorCode, result.resolution, result.errorMessage));
    }

    /** No kind of this holder shows what readiness means for it. */
    @Override
    public final void onAdReady() {
        // Kind 27: the stub's load is over without an ad, so it holds none.
        if (this.kind == 27) {
            // Locks the stub as onResult and release do, so clearing adInstance cannot interleave
            // with a load being installed.
            synchronized ((AdManagerStub) this.payload) {
                ((AdManagerStub) this.payload).adInstance = null;
            }
            return;
        }
        throw new IllegalStateException("SwitchHolder kind " + this.kind + " has no ready handling");
    }

    /** No kind of this holder shows anything to dispose of; cancel pauses the timers. */
    @Override
    public final void dispose() {
        throw new IllegalStateException("SwitchHolder kind " + this.kind + " has nothing to dispose");
    }

    /** The future's success, handled as a result. */
    @Override
    public final void onSuccess(final Object o) {
        onResult(o);
    }

    @Override
    public final void onVoidResult(final Object o) {
        // Like onSuccess, hands the value straight to onResult.
        onResult(o);
    }

    /**
     * Kind 27 installs the loaded interstitial on the stub and starts it. Kind 16 turns the string
     * into URLs and reports them. Every other kind treats payload as a StreamScheduler and queues
     * any non-null result.
     */
    @Override
    public final void onResult(final Object o) {
        switch (this.kind) {
            case 27: {
                final InterstitialLoader interstitialLoader = (InterstitialLoader) o;
                // load runs while the stub's lock is held, so release and onAdReady, which clear
                // adInstance under the same lock, wait until it returns.
                synchronized ((AdManagerStub) this.payload) {
                    ((AdManagerStub) this.payload).adInstance = interstitialLoader;
                    // With the requestStateSharing flag on, the loader's signal source takes the
                    // stub's request state before loading.
                    if ((Boolean) SharedDefaults.INSTANCE.flags.get(FlagKeys.requestStateSharing)) {
                        interstitialLoader.signalsSource.state = ((AdManagerStub) this.payload).requestState;
                    }
                    ((AdManagerStub) this.payload).adInstance.load();
                }
                break;
            }
            case 16: {
                final String s = (String) o;
                final AdLoadController adLoadController = (AdLoadController) this.payload;
                final ArrayList urls = adLoadController.urlBuilder.buildUrlList(adLoadController.adParams, adLoadController.requestConfig, false, StringDecoder.decode(-782835099105333L), s, adLoadController.requestConfig.clickUrls);
                // Reports with 2 when the network is available, otherwise with 1.
                adLoadController.listener.appendWithMode(AppGlobals.instance.settings.isNetworkAvailable(adLoadController.context) ? 2 : 1, urls);
                break;
            }
            default: {
                ((StreamScheduler) this.payload).loading.set(false);
                // A null result queues nothing and retries with true, as onFailure does.
                if (o != null) {
                    final StreamScheduler streamScheduler = (StreamScheduler) this.payload;
                    final Backoff backoff = streamScheduler.backoff;
                    // A result resets the backoff to its initial delay and zero attempts, so the
                    // next failure starts counting afresh.
                    backoff.current = backoff.initial;
                    backoff.attempts = 0L;
                    // The pending list and both tasks are set up under the scheduler's monitor.
                    synchronized (streamScheduler) {
                        final QueuedResult queued = new QueuedResult(o, streamScheduler.callback);
                        streamScheduler.pending.add(queued);
                        // The task built with 1 is posted to the main thread at once; the one
                        // built with 0 waits out the timeout on the scheduler's executor.
                        final SchedulerTask notifyTask = new SchedulerTask(streamScheduler, 1);
                        BrowserUtils.mainHandler.post(notifyTask);
                        final SchedulerTask timeoutTask = new SchedulerTask(streamScheduler, 0);
                        // The flag delay is clamped to [-900000, 10000] ms and added to the lifetime.
                        // The time already passed since createdAt is then subtracted. Example:
                        // lifetime 30000 and flag 20000 give 40000; if the task was created 5000
                        // ms ago, the timeout is scheduled in 35000 ms.
                        final long timeoutMs = queued.lifetime + Math.min(Math.max(((Long)SharedDefaults.INSTANCE.flags.get(FlagKeys.scheduleDelay)).longValue(), -900000L), 10000L);
                        streamScheduler.callback.getClass();
                        // Subtracting the time already spent makes a result created long ago time
                        // out sooner.
                        streamScheduler.executor.schedule(timeoutTask, timeoutMs - (System.currentTimeMillis() - queued.createdAt), TimeUnit.MILLISECONDS);
                    }
                    // scheduleRetry receives false after a queued result and true when the result is
                    // null.
                    StreamScheduler.scheduleRetry((StreamScheduler)this.payload, false);
                }
                else {
                    StreamScheduler.scheduleRetry((StreamScheduler)this.payload, true);
                }
                break;
            }
        }
    }

    /**
     * Records which placement loaded, and asks loaderCallback to turn the loader into the listener
     * stored as adCallback.
     */
    @Override
    public final void onUnityAdsAdLoaded(final String placementId) {
        String.format(StringDecoder.decode(-169221711460405L), placementId);
        final String adapter_ERROR_DOMAIN = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        final UnityAdsLoader unityAdsLoader = (UnityAdsLoader)this.payload;
        unityAdsLoader.placementId = placementId;
        unityAdsLoader.adCallback = (MediaEventListener)unityAdsLoader.loaderCallback.convert2(unityAdsLoader);
    }

    /**
     * Records the placement, builds an ad error from the load error and message, and passes it to
     * loaderCallback.accept; adCallback is left as it was.
     */
    @Override
    public final void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String message) {
        final UnityAdsLoader unityAdsLoader = (UnityAdsLoader)this.payload;
        unityAdsLoader.placementId = placementId;
        final Container k = CoroutineUtils.createAdError(unityAdsLoadError, message);
        final String adapter_ERROR_DOMAIN = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        k.toString();
        unityAdsLoader.loaderCallback.accept(k);
    }

    /**
     * Pushes a piece onto the payload stack, first merging it with entries that are short for its
     * depth bucket. A piece that is not balanced must be a q; it is split and fed left before
     * right, so leaves arrive in byte order.
     */
    public final void addBytes(final ByteString byteString) {
        if (q.isBalanced(byteString)) {
            final int size = byteString.size();
            int index = Arrays.binarySearch(q.minLengthByDepth, size);
            if (index < 0) {
                // For a size between two entries, binarySearch returns minus the insertion point
                // minus one, and this maps it to the last entry not above size. Example: a size
                // between entries 4 and 5 returns -6, and -(-6 + 1) - 1 is 4.
                index = -(index + 1) - 1;
            }
            final int c = q.minLength(index + 1);
            final ArrayDeque<ByteString> arrayDeque = (ArrayDeque<ByteString>) this.payload;
            // If the stack is empty or its top is at least the next bucket's minimum, the piece
            // goes on top unmerged.
            if (arrayDeque.isEmpty() || arrayDeque.peek().size() >= c) {
                arrayDeque.push(byteString);
                return;
            }
            final int c2 = q.minLength(index);
            ByteString partial = arrayDeque.pop();
            // Entries below the lower minimum are folded together first. Each popped entry goes on
            // the left because it was pushed earlier, which keeps byte order.
            while (!arrayDeque.isEmpty() && arrayDeque.peek().size() < c2) {
                partial = new q(arrayDeque.pop(), partial);
            }
            q combined = new q(partial, byteString);
            // The combined piece keeps absorbing the entry beneath it while that entry is shorter
            // than the minimum one bucket above combined's own, found from combined.f the same
            // way.
            while (!arrayDeque.isEmpty()) {
                final int index2 = Arrays.binarySearch(q.minLengthByDepth, combined.f);
                final int n = q.minLength(((index2 < 0) ? (-(index2 + 1) - 1) : index2) + 1);
                if (arrayDeque.peek().size() >= n) {
                    break;
                }
                combined = new q(arrayDeque.pop(), combined);
            }
            arrayDeque.push(combined);
        }
        else {
            // A piece that is neither balanced nor a q is rejected with an
            // IllegalArgumentException naming its class.
            if (!(byteString instanceof q)) {
                throw new IllegalArgumentException(StringDecoder.decode(-5258405769902133L) + byteString.getClass());
            }
            final q rope = (q)byteString;
            this.addBytes(rope.left);
            this.addBytes(rope.right);
        }
    }

    /**
     * Appends name and value as two adjacent entries and trims only the value; an equal name
     * already present stays, so duplicates are allowed.
     */
    public final void addPair(final String name, final String value) {
        final ArrayList list = (ArrayList) this.payload;
        list.add(name);
        list.add(value.trim());
    }

    /**
     * Checks both before touching the list, so a failed check leaves it unchanged. It then removes
     * every pair with that name, ignoring case, so exactly one pair with the name remains.
     */
    public final void putPair(final String name, final String value) {
        Headers.checkName(name);
        Headers.checkValue(value, name);
        this.removePair(name);
        this.addPair(name, value);
    }

    /**
     * Unbinds through the connection recorded in the payload map when there is one, and removes
     * the record in finally even if unbinding throws. BoundConnection instances and connections
     * never recorded are unbound as given. Both paths swallow the same three exception types.
     */
    public final void unbindSafely(final Context context, final ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof BoundConnection)) {
            final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.payload;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    final ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                    try {
                        context.unbindService(serviceConnection2);
                    }
                    catch (IllegalArgumentException ex) {}
                    catch (IllegalStateException ex2) {}
                    catch (NoSuchElementException ex3) {}
                }
                finally {
                    concurrentHashMap.remove(serviceConnection);
                }
                return;
            }
        }
        try {
            context.unbindService(serviceConnection);
        }
        catch (IllegalArgumentException ex4) {}
        catch (IllegalStateException ex5) {}
        catch (NoSuchElementException ex6) {}
    }

    @Override
    public final long convertTimestamp(final long timeUs) {
        final ChunkStore chunkStore = (ChunkStore) this.payload;
        // Computes timeUs times sampleRate over 1000000, clamped to [0, sampleCount - 1]. Example: timeUs
        // 1500000 at rate 44100 gives 66150, and with sampleCount 50000 the result is 49999. A
        // sampleCount of 0 yields 0.
        return Math.max(0L, Math.min(timeUs * chunkStore.sampleRate / 1000000L, chunkStore.sampleCount - 1L));
    }

    /**
     * Reads boxes from array[offset, offset + size). Each box starts with a 4-byte size that includes its 8
     * header bytes, then a 4-byte type. Only vttc boxes yield a cue, one cue per box. Other boxes
     * are skipped by size.
     */
    @Override
    public final void parseCues(final byte[] array, final int offset, final int size, final CueBundleWriter cueBundleWriter) {
        final ByteReader byteReader = (ByteReader) this.payload;
        // Setting the limit to offset + size makes bytesLeft count only this sample, so a trailing
        // partial box fails the 8-byte check.
        byteReader.reset(offset + size, array);
        byteReader.setPosition(offset);
        final ArrayList<Cue> list = new ArrayList<Cue>();
        while (byteReader.bytesLeft() > 0) {
            final boolean b = byteReader.bytesLeft() >= 8;
            ParcelUtils.checkArgumentMessage(StringDecoder.decode(-63685775063093L), b);
            // The body size excludes the 8 header bytes; for example, a box of size 40 leaves 32
            // bytes of children.
            final int bodySize = byteReader.readInt() - 8;
            // 'vttc' box
            if (byteReader.readInt() == 1987343459) {
                CharSequence cs = null;
                CueBuilder cueBuilder = null;
                int length;
                // Each child is an 8-byte header followed by size - 8 bytes of UTF-8 text.
                // Example: with 32 body bytes, a 20-byte child uses 8 and then 12 bytes, leaving
                // 12 for the next child.
                for (int i = bodySize; i > 0; i -= length) {
                    final boolean b2 = i >= 8;
                    ParcelUtils.checkArgumentMessage(StringDecoder.decode(-63346472646709L), b2);
                    final int r = byteReader.readInt();
                    final int r2 = byteReader.readInt();
                    i -= 8;
                    length = r - 8;
                    final byte[] data = byteReader.data;
                    final int position = byteReader.position;
                    final int sdkInt = ArraySearch.SDK_INT;
                    final String stringAttribute = new String(data, position, length, StandardCharsets.UTF_8);
                    byteReader.skipBytes(length);
                    // 'sttg' settings box
                    if (r2 == 1937011815) {
                        // A later settings child replaces an earlier layout, and a later payload
                        // child replaces earlier text, so the last of each wins.
                        final TextLayoutParams textLayoutParams = new TextLayoutParams();
                        CueTextParser.parseSettings(stringAttribute, textLayoutParams);
                        cueBuilder = textLayoutParams.buildLayout();
                    }
                    // 'payl' payload box
                    else if (r2 == 1885436268) {
                        cs = CueTextParser.parseText(null, stringAttribute.trim(), Collections.emptyList());
                    }
                }
                // A box with no payload child still yields a cue, with fallback text.
                if (cs == null) {
                    cs = StringDecoder.decode(-61856118994997L);
                }
                Cue a;
                // Without settings, the cue takes a fresh default layout.
                if (cueBuilder != null) {
                    cueBuilder.text = cs;
                    a = cueBuilder.build();
                }
                else {
                    final TextLayoutParams textLayoutParams2 = new TextLayoutParams();
                    textLayoutParams2.text = cs;
                    a = textLayoutParams2.buildLayout().build();
                }
                list.add(a);
            }
            else {
                byteReader.skipBytes(bodySize);
            }
        }
        // Every cue of the sample goes into one bundle; both time arguments are Long.MIN_VALUE +
        // 1.
        cueBundleWriter.accept(new CueBundle(list, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Walks the list in pairs. A match removes name and value at the same index, since the list
     * shifts, then steps back 2 so index i, now holding the next pair, is checked again. Example:
     * [a,1,b,2,a,3] minus a gives [b,2,a,3], then [b,2].
     */
    public final void removePair(final String name) {
        int i = 0;
        while (true) {
            final ArrayList list = (ArrayList) this.payload;
            if (i >= list.size()) {
                return;
            }
            if (name.equalsIgnoreCase((String) list.get(i))) {
                list.remove(i);
                list.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Kind 13 stops the handler's listener. Every other kind clears the stub's ad instance under
     * the stub's lock, as onAdReady does for kind 27.
     */
    @Override
    public final void release() {
        switch (this.kind) {
            case 13: {
                ((ConnectionHandler) this.payload).listener.stop();
                break;
            }
            default: {
                synchronized ((AdManagerStub) this.payload) {
                    ((AdManagerStub) this.payload).adInstance = null;
                }
                break;
            }
        }
    }
}
