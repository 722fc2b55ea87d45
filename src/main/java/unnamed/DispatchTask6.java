/*
 * Runnable that bundles many unrelated actions; the kind set at construction picks the branch
 * run() takes, and that branch casts target and extra to the types it needs, so a kind paired with
 * the wrong arguments fails with ClassCastException only when run. The branches include restoring
 * a settings store from SharedPreferences under its lock, queuing an ad-event record in a capped
 * session store, finishing a service connection and draining its queued runnables, reusing or
 * creating a stored id, applying batched playback state, and installing a seek map on a track
 * output. Any kind without its own case runs a Callable into a CompletableTask.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Multi-purpose task; the kind selects which of the bundled actions run() performs.
 */
public final class DispatchTask6 implements Runnable {
    /**
     * Values 0 to 13 have their own cases in run(); every other value goes to the default Callable
     * branch.
     */
    public final int kind;
    /**
     * Meaning and type depend on kind; nothing checks them before run() casts.
     */
    public final Object target;
    public final Object extra;

    /**
     * General form; the caller must pair kind with target and extra of the types that kind's
     * branch casts to.
     */
    public DispatchTask6(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind 7, so run() calls restoreSettings with the store as target and the context as
     * extra.
     */
    public DispatchTask6(final Context context, final PrefsStore prefsStore) {
        this.kind = 7;
        this.target = prefsStore;
        this.extra = context;
        StringDecoder.d(-206922934384693L);
    }

    /**
     * The owner is stored in extra and the worker in target, the reverse of the argument order;
     * kinds 6 and 10 read extra as a CallbackHolder and target as an OptionalValue.
     */
    public DispatchTask6(final CallbackOwner callbackOwner, final OptionalValue finishedWorker, final int kind) {
        this.kind = kind;
        this.extra = callbackOwner;
        this.target = finishedWorker;
    }

    /**
     * Loads every store field from SharedPreferences, passing the field's current value as the
     * default, so a key missing from the file leaves that field as it was. All reads happen under
     * the store's lock, so code that takes the same lock sees either the old values or the fully
     * restored set.
     */
    private final void restoreSettings() {
        final PrefsStore settingsStore = (PrefsStore)this.target;
        final Context context = (Context)this.extra;
        // Throws NullPointerException before any preferences are opened if target is null; this
        // line sits outside the try, so that exception leaves run().
        settingsStore.getClass();
        final SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.d(-205887847266357L), 0);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        try {
            synchronized (settingsStore.lock) {
                // prefs must be assigned first, because every read below goes through
                // settingsStore.prefs.
                settingsStore.prefs = sharedPreferences;
                settingsStore.editor = edit;
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                settingsStore.optOut = settingsStore.prefs.getBoolean(StringDecoder.d(-205913617070133L), settingsStore.optOut);
                settingsStore.secondaryFlag = settingsStore.prefs.getBoolean(StringDecoder.d(-205956566743093L), settingsStore.secondaryFlag);
                settingsStore.adId = settingsStore.prefs.getString(StringDecoder.d(-206051056023605L), settingsStore.adId);
                settingsStore.flagStored = settingsStore.prefs.getBoolean(StringDecoder.d(-206132660402229L), settingsStore.flagStored);
                settingsStore.consentFlag = settingsStore.prefs.getBoolean(StringDecoder.d(-205630149228597L), settingsStore.consentFlag);
                settingsStore.userId = settingsStore.prefs.getString(StringDecoder.d(-205746113345589L), settingsStore.userId);
                settingsStore.cachedVersion = settingsStore.prefs.getInt(StringDecoder.d(-205849192560693L), settingsStore.cachedVersion);
                // With both the feature flag and debug mode on, the stored JSON state is ignored
                // and replaced by a fresh JsonConfig4 with timestamp 0.
                if ((Boolean)FeatureFlags2.flag.getValue() && SharedDefaults.INSTANCE.options.debugMode) {
                    settingsStore.state = new JsonConfig4(StringDecoder.d(-206454782949429L), 0L);
                }
                else {
                    // The JSON text and its timestamp are stored under separate keys, each
                    // defaulting to the matching part of the current state, and are recombined
                    // here.
                    final String json = settingsStore.prefs.getString(StringDecoder.d(-205565724719157L), settingsStore.state.json);
                    final long timestamp = settingsStore.prefs.getLong(StringDecoder.d(-205093278316597L), settingsStore.state.timestamp);
                    settingsStore.state = new JsonConfig4(json, timestamp);
                }
                settingsStore.lastUpdateTime = settingsStore.prefs.getLong(StringDecoder.d(-206459077916725L), settingsStore.lastUpdateTime);
                settingsStore.updateCount = settingsStore.prefs.getInt(StringDecoder.d(-206579337001013L), settingsStore.updateCount);
                settingsStore.lastCheckTime = settingsStore.prefs.getLong(StringDecoder.d(-206686711183413L), settingsStore.lastCheckTime);
                settingsStore.flags = settingsStore.prefs.getStringSet(StringDecoder.d(-206227149682741L), settingsStore.flags);
                settingsStore.storedState = settingsStore.prefs.getString(StringDecoder.d(-206300164126773L), settingsStore.storedState);
                settingsStore.sessionCount = settingsStore.prefs.getInt(StringDecoder.d(-206364588636213L), settingsStore.sessionCount);
                settingsStore.sessionLimit = settingsStore.prefs.getInt(StringDecoder.d(-204801220540469L), settingsStore.sessionLimit);
                settingsStore.sessionTime = settingsStore.prefs.getLong(StringDecoder.d(-204882824919093L), settingsStore.sessionTime);
                settingsStore.appVersion = settingsStore.prefs.getString(StringDecoder.d(-204977314199605L), settingsStore.appVersion);
                settingsStore.enabled = settingsStore.prefs.getBoolean(StringDecoder.d(-205041738709045L), settingsStore.enabled);
                settingsStore.token = settingsStore.prefs.getString(StringDecoder.d(-204552112437301L), settingsStore.token);
                settingsStore.tag = settingsStore.prefs.getString(StringDecoder.d(-204616536946741L), settingsStore.tag);
                settingsStore.label = settingsStore.prefs.getString(StringDecoder.d(-204706731259957L), settingsStore.label);
                settingsStore.mode = settingsStore.prefs.getInt(StringDecoder.d(-204775450736693L), settingsStore.mode);
                try {
                    // Malformed stored JSON only logs a warning, and jsonStore keeps its previous
                    // value.
                    settingsStore.jsonStore = new JSONObject(settingsStore.prefs.getString(StringDecoder.d(-205445465634869L), StringDecoder.d(-205552839817269L)));
                }
                catch (JSONException ex) {
                    StringDecoder.d(-203594334730293L);
                    Logger2.logWarnMarker();
                }
                // Called only after every field is loaded, while the lock is still held.
                settingsStore.persistAsync();
            }
        }
        catch (Throwable t) {
            // Catches a failure anywhere inside the try, persistAsync included; it is reported and
            // not rethrown, so fields read before the failure keep their new values.
            final String message = StringDecoder.d(-205213537400885L);
            AppGlobals.instance.reporter.report(message, t);
            StringDecoder.d(-203817673029685L);
            Logger2.logVerboseMarker();
        }
    }

    /**
     * Under the holder's lock, hands the target's exception to the registered ExceptionCallback;
     * if no callback is set, nothing happens.
     */
    private final void notifyFailure() {
        synchronized (((CallbackHolder)this.extra).lock) {
            final ExceptionCallback exceptionCallback = (ExceptionCallback)((CallbackHolder)this.extra).callback;
            if (exceptionCallback != null) {
                final Exception e = ((OptionalValue)this.target).getValue();
                SharedHelpers.checkNotNull(e);
                exceptionCallback.onError(e);
            }
        }
    }

    /**
     * The empty synchronized block makes this thread wait until no other thread holds lockHolder's
     * monitor before the error is posted.
     */
    private final void postError() {
        final ReportSink errorDispatch = (ReportSink)this.target;
        final LockHolder lockHolder = (LockHolder)this.extra;
        errorDispatch.getClass();
        // waits until the holder's lock is free
        synchronized (lockHolder) {}
        final int level = ArraySearch.SDK_INT;
        final EventCollector queue = errorDispatch.host.target.queue;
        // Posts code 1013 with a new CodecListAdapter of kind 7 for the period resolved from the
        // queue head.
        queue.post(queue.resolve((PeriodId)queue.head.node), 1013, new CodecListAdapter(7));
    }

    @Override
    public final void run() {
        // -9223372036854775807 (Long.MIN_VALUE + 1) marks a position or duration with no value;
        // cases 9 and 13 share these locals.
        long positionUs = -9223372036854775807L;
        boolean durationUnset = false;
        // Starts at 1; case 9 may clear it, and case 13 uses it as the track state when a duration
        // is known.
        int changed = 1;
        switch (this.kind) {
            case 0: {
                final StateSource stateSource = (StateSource)this.target;
                final AdResponseSnapshot adResponseSnapshot = (AdResponseSnapshot)this.extra;
                // The sent flag, read and set under storeLock, makes the one-time setup below run
                // on the first call for each StateSource only.
                synchronized (StateSource.storeLock) {
                    if (!stateSource.sent) {
                        stateSource.sent = true;
                        if (StateSource.shouldSample()) {
                            lookup: {
                                Exception ex;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    final BrowserUtils browserUtils = AppGlobals.instance.browserUtils;
                                    // On success, break lookup skips the report below; on a
                                    // RuntimeException or RemoteException, the report runs and
                                    // setup continues with sessionId unchanged.
                                    stateSource.sessionId = BrowserUtils.getAppIdFromMetadata(stateSource.context);
                                    break lookup;
                                }
                                catch (RuntimeException ex2) {
                                    ex = ex2;
                                }
                                catch (RemoteException ex2) {
                                    ex = ex2;
                                }
                                AppGlobals.instance.reporter.report(StringDecoder.d(-1051751591442485L), ex);
                            }
                            stateSource.attempts = PlayServicesUtil.getPackageVersionCode(stateSource.context);
                            // The same interval serves as both the first delay and the period;
                            // with 60000 the first run comes 60 s after scheduling.
                            final int intValue = (Integer)SharedDefaults.INSTANCE.options.get(AppConfig.reportIntervalMs);
                            // Fixed delay measures each gap from the end of the previous run,
                            // while fixed rate measures it from the previous start, so a slow run
                            // pushes later runs back only in the first mode.
                            if ((Boolean)SharedDefaults.INSTANCE.options.get(AppConfig.fixedDelay)) {
                                ExecutorHolder.scheduledExecutor.scheduleWithFixedDelay(stateSource, intValue, intValue, TimeUnit.MILLISECONDS);
                            }
                            else {
                                ExecutorHolder.scheduledExecutor.scheduleAtFixedRate(stateSource, intValue, intValue, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                }
                // Unlike the setup above, recording happens on every call while sampling is on and
                // a snapshot was given.
                if (StateSource.shouldSample() && adResponseSnapshot != null) {
                    synchronized (StateSource.uploadLock) {
                        // The count check and the add below share uploadLock, so the session store
                        // never passes maxSessionCount through this path; once full, further
                        // snapshots are dropped without notice.
                        if (((SessionStoreMessage)stateSource.sessionStore.message).getCount() < ((Integer)SharedDefaults.INSTANCE.options.get(AppConfig.maxSessionCount)).intValue()) {
                            // Each setter below is preceded by ensureMutable, because the setters
                            // write straight into builder.message; keep that pairing when adding
                            // fields.
                            final MessageBuilder builder = AdEventRecord.newBuilder();
                            builder.ensureMutable();
                            AdEventRecord.setErrorCode((AdEventRecord)builder.message, adResponseSnapshot.errorCode);
                            builder.ensureMutable();
                            AdEventRecord.setHasFill((AdEventRecord)builder.message, adResponseSnapshot.hasFill);
                            builder.ensureMutable();
                            AdEventRecord.setDurationMillis((AdEventRecord)builder.message, adResponseSnapshot.durationMs);
                            builder.ensureMutable();
                            AdEventRecord.applyDefaults((AdEventRecord)builder.message);
                            final String label = stateSource.request.identifier;
                            builder.ensureMutable();
                            AdEventRecord.setLabel((AdEventRecord)builder.message, label);
                            builder.ensureMutable();
                            AdEventRecord.setSessionId((AdEventRecord)builder.message, stateSource.sessionId);
                            builder.ensureMutable();
                            AdEventRecord.setOsVersion((AdEventRecord)builder.message, Build.VERSION.RELEASE);
                            builder.ensureMutable();
                            AdEventRecord.setSdkVersion((AdEventRecord)builder.message, Build.VERSION.SDK_INT);
                            builder.ensureMutable();
                            AdEventRecord.setHeight((AdEventRecord)builder.message, adResponseSnapshot.height);
                            builder.ensureMutable();
                            AdEventRecord.setFlags((AdEventRecord)builder.message, adResponseSnapshot.flags);
                            builder.ensureMutable();
                            AdEventRecord.setAttempts((AdEventRecord)builder.message, stateSource.attempts);
                            builder.ensureMutable();
                            AdEventRecord.setWidth((AdEventRecord)builder.message, adResponseSnapshot.width);
                            builder.ensureMutable();
                            AdEventRecord.setAdUnit((AdEventRecord)builder.message, adResponseSnapshot.adUnit);
                            builder.ensureMutable();
                            AdEventRecord.setRequestId((AdEventRecord)builder.message, adResponseSnapshot.requestId);
                            builder.ensureMutable();
                            AdEventRecord.setMediation((AdEventRecord)builder.message, adResponseSnapshot.mediation);
                            // When the mediation name has no config entry, or the entry has no
                            // version, a fixed fallback string is used as the adapter version.
                            final ServiceEntry a = stateSource.config.get(adResponseSnapshot.mediation);
                            String versionString;
                            VersionTriple version;
                            if (a != null && (version = a.version) != null) {
                                versionString = version.toString();
                            }
                            else {
                                versionString = StringDecoder.d(-570418901547061L);
                            }
                            builder.ensureMutable();
                            AdEventRecord.setAdapterVersion((AdEventRecord)builder.message, versionString);
                            builder.ensureMutable();
                            AdEventRecord.setNetwork((AdEventRecord)builder.message, adResponseSnapshot.network);
                            final ContentType metadata = adResponseSnapshot.metadata;
                            builder.ensureMutable();
                            AdEventRecord.setMetadata((AdEventRecord)builder.message, metadata);
                            builder.ensureMutable();
                            AdEventRecord.setUrl((AdEventRecord)builder.message, adResponseSnapshot.url);
                            builder.ensureMutable();
                            AdEventRecord.setBody((AdEventRecord)builder.message, adResponseSnapshot.body);
                            builder.ensureMutable();
                            AdEventRecord.setHeaders((AdEventRecord)builder.message, adResponseSnapshot.headers);
                            builder.ensureMutable();
                            AdEventRecord.setStartTime((AdEventRecord)builder.message, adResponseSnapshot.startTime);
                            // Pending entries are attached only when includeEntries is on.
                            if ((Boolean)SharedDefaults.INSTANCE.options.get(AppConfig.includeEntries)) {
                                builder.ensureMutable();
                                AdEventRecord.addAllEntries((AdEventRecord)builder.message, stateSource.pending);
                            }
                            // The finished record is wrapped in an AdEventWrapper and appended to
                            // the shared session store.
                            final MessageBuilder sessionStore = stateSource.sessionStore;
                            final MessageBuilder wrapperBuilder = AdEventWrapper.newBuilder();
                            wrapperBuilder.ensureMutable();
                            AdEventWrapper.setRecord((AdEventWrapper)wrapperBuilder.message, (AdEventRecord)builder.build());
                            sessionStore.ensureMutable();
                            SessionStoreMessage.addEvent((SessionStoreMessage)sessionStore.message, (AdEventWrapper)wrapperBuilder.build());
                        }
                    }
                }
                return;
            }
            case 1: {
                ((EventDispatcher)this.target).store.accepts((String)this.extra);
                return;
            }
            case 2: {
                // WebView methods must be called on the thread that owns the WebView, so this task
                // must run on that thread.
                ApkSignatureVerifier.evaluateScript((WebView)this.target, (String)this.extra);
                return;
            }
            case 3: {
                final IBinder binder = (IBinder)this.extra;
                final int flags = BinderStubBase.DEFAULT_FLAGS;
                ServiceInterface accessor;
                // With a null binder, accessor stays null and the null check below throws
                // NullPointerException out of run(); silent is then left unchanged and the queued
                // runnables stay queued.
                if (binder == null) {
                    accessor = null;
                }
                else {
                    // queryLocalInterface returns the object itself when the service lives in this
                    // process; otherwise the binder is wrapped in a BinderProxy6.
                    final IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.d(-1082842859698229L));
                    accessor = queryLocalInterface instanceof ServiceInterface ? (ServiceInterface)queryLocalInterface : new BinderProxy6(binder, StringDecoder.d(-1082031110879285L), 2);
                }
                final ServiceConnectionHandler connectionHandler = (ServiceConnectionHandler)this.target;
                connectionHandler.owner.service = accessor;
                ((TaggedLogger)connectionHandler.owner.handler).info(StringDecoder.d(-1058421675653173L));
                try {
                    final ServiceInterface service = (ServiceInterface)connectionHandler.owner.service;
                    if (service == null) {
                        throw null;
                    }
                    ((BinderProxy2)service).activityHost.linkToDeath((BinderDeathListener)connectionHandler.owner.packageInfo, 0);
                }
                catch (RemoteException ex) {
                    final TaggedLogger logger = (TaggedLogger)connectionHandler.owner.handler;
                    final Object[] args = new Object[0];
                    logger.remoteError(ex, StringDecoder.d(-1058473215260725L), args);
                }
                // After silent is cleared, queued runnables run in order on this thread while the
                // list's monitor is held, and the list is then emptied; a runnable must not add to
                // this list, or the for-each iterator throws ConcurrentModificationException.
                connectionHandler.owner.silent = false;
                synchronized ((ArrayList)connectionHandler.owner.executor) {
                    for (final Runnable runnable : (ArrayList<Runnable>)connectionHandler.owner.executor) {
                        runnable.run();
                    }
                    ((ArrayList)connectionHandler.owner.executor).clear();
                }
                return;
            }
            case 4: {
                ((WorkerBase)this.target).process((ImmutableCollectionBase)this.extra);
                return;
            }
            case 5: {
                final WorkStore workStore = (WorkStore)this.target;
                final Context context = (Context)workStore.context;
                // A missing id reads as null and a missing timestamp as -1.
                String id = WorkStore.getPreferences(context).getString(StringDecoder.d(-2260389748275253L), null);
                final long writtenAt = WorkStore.getPreferences((Context)workStore.context).getLong(StringDecoder.d(-2259620949129269L), -1L);
                // the stored id stays valid for 390 days after it was written
                final long expiresAt = writtenAt != -1L ? writtenAt + 33696000000L : -1L;
                final ResultListener2 resultListener2 = (ResultListener2)this.extra;
                final CompletableTask completable = resultListener2.completable;
                // A missing timestamp gives expiresAt = -1, which the current time always exceeds, so a
                // new id is made. An id written at T stays in use until T + 33696000000 ms.
                if (id != null && System.currentTimeMillis() <= expiresAt) {
                    try {
                        if (false) {
                            throw (StorageException) null;
                        }
                        // A reused id still refreshes the last-run time; if that fails, the
                        // completable gets the exception and onResult is not called.
                        WorkStore.saveLastRunTime(context);
                    }
                    catch (StorageException ex) {
                        completable.setException(ex);
                        return;
                    }
                }
                else {
                    // Reached when no id is stored or the stored one has expired.
                    id = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure, which
                        // becomes a StorageException.
                        if (!WorkStore.getPreferences(context).edit().putString(StringDecoder.d(-2260436992915509L), id).commit()) {
                            StringDecoder.d(-2260484237555765L);
                            final String d4 = StringDecoder.d(-2260514302326837L);
                            final String value2 = String.valueOf(context.getPackageName());
                            if (value2.length() != 0) {
                                d4.concat(value2);
                            }
                            throw new StorageException(StringDecoder.d(-2260162115008565L));
                        }
                        // Writes happen in order: id, last-run time, then the id's write time. If
                        // the id commits but the write time does not, the new id stays paired with
                        // whatever time was stored before.
                        WorkStore.saveLastRunTime(context);
                        final SharedPreferences preferences = WorkStore.getPreferences(context);
                        final long currentTimeMillis = System.currentTimeMillis();
                        if (!preferences.edit().putLong(StringDecoder.d(-2260299553962037L), currentTimeMillis).commit()) {
                            StringDecoder.d(-2258757660702773L);
                            final String d3 = StringDecoder.d(-2258787725473845L);
                            final String value = String.valueOf(context.getPackageName());
                            if (value.length() != 0) {
                                d3.concat(value);
                            }
                            throw new StorageException(StringDecoder.d(-2258452718024757L));
                        }
                    }
                    catch (StorageException ex2) {
                        completable.setException(ex2);
                        return;
                    }
                }
                // Every error path returns earlier, so the listener receives either this result
                // or, through its completable, an exception, never both.
                resultListener2.onResult(new NamedVersion(id, 1));
                return;
            }
            case 6: {
                // Delivers the target to the completion callback under the holder's lock; unlike
                // kind 10, there is no null check on the callback.
                synchronized (((CallbackHolder)this.extra).lock) {
                    ((TaskCompletionListener)((CallbackHolder)this.extra).callback).onComplete((OptionalValue)this.target);
                }
                return;
            }
            case 7: {
                this.restoreSettings();
                return;
            }
            case 8: {
                ((OverlayActivity)((OverlayConnection)this.target).overlay).activity.getWindow().setBackgroundDrawable((BitmapDrawable)this.extra);
                return;
            }
            case 9: {
                final SessionListener sessionListener = (SessionListener)this.target;
                final SampleBuffer sampleBuffer = (SampleBuffer)this.extra;
                // Each buffer's size is subtracted from the pending count, and state is applied
                // only when the count reaches 0; with 3 pending, buffers of size 2 and 1 give 1
                // (return) and then 0 (apply once).
                final int remaining = sessionListener.pendingBuffers -= sampleBuffer.size;
                // A finished buffer records its position for the batch; a later finished buffer in
                // the same batch overwrites it.
                if (sampleBuffer.isDone) {
                    sessionListener.pendingPosition = sampleBuffer.position;
                    sessionListener.hasPendingPosition = true;
                }
                if (remaining == 0) {
                    final Timeline timeline = ((PlaybackState)sampleBuffer.buffer).timeline;
                    // Going from a non-empty timeline to an empty one resets the current index to
                    // -1 and the position to 0.
                    if (!sessionListener.current.timeline.isEmpty() && timeline.isEmpty()) {
                        sessionListener.currentIndex = -1;
                        sessionListener.currentPositionUs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // Per-period timelines are copied into playlist entries by index, and
                        // checkStateTrue requires both lists to be the same length.
                        final List list = Arrays.asList(((TimelineSnapshot)timeline).items);
                        ParcelUtils.checkStateTrue(list.size() == sessionListener.playlist.size());
                        for (int i = 0; i < list.size(); ++i) {
                            ((ValueHolder2)sessionListener.playlist.get(i)).context = (Timeline)list.get(i);
                        }
                    }
                    if (sessionListener.hasPendingPosition) {
                        // If the new state has the same period and the position that was
                        // requested, changed becomes 0.
                        if (((PlaybackState)sampleBuffer.buffer).period.equals(sessionListener.current.period) && ((PlaybackState)sampleBuffer.buffer).positionUs == sessionListener.current.requestedPositionUs) {
                            changed = 0;
                        }
                        if (changed != 0) {
                            // For a changed, non-ad period in a non-empty timeline, the position
                            // comes from the state, and the period is also looked up by its uid in
                            // the timeline.
                            if (!timeline.isEmpty() && !((PlaybackState)sampleBuffer.buffer).period.isAd()) {
                                final PlaybackState account = (PlaybackState)sampleBuffer.buffer;
                                final PeriodId period = account.period;
                                positionUs = account.positionUs;
                                timeline.getPeriodByUid(period.periodUid, sessionListener.startPosition);
                            }
                            else {
                                positionUs = ((PlaybackState)sampleBuffer.buffer).positionUs;
                            }
                        }
                    }
                    else {
                        // With no finished buffer in the batch, the position is left unset and the
                        // change is not flagged.
                        positionUs = -9223372036854775807L;
                        changed = 0;
                    }
                    // Cleared on every completed batch, so the next batch starts without a pending
                    // position.
                    sessionListener.hasPendingPosition = false;
                    sessionListener.applyState((PlaybackState)sampleBuffer.buffer, 1, changed != 0, sessionListener.pendingPosition, positionUs, -1);
                }
                return;
            }
            case 10: {
                this.notifyFailure();
                return;
            }
            case 11: {
                this.postError();
                return;
            }
            case 12: {
                final ReportSink dispatcher = ((ReportHost)((ReportingDispatcher)this.target).target).dispatcher;
                final Handler handler = dispatcher.handler;
                // With no handler, the event is dropped without notice.
                if (handler != null) {
                    handler.post(new WebViewEventTask(dispatcher, (CodecListAdapter)this.extra, 4));
                }
                return;
            }
            case 13: {
                final TrackOutput trackOutput = (TrackOutput)this.target;
                final ReadableSource seekMap = (ReadableSource)this.extra;
                // Uses the given seek map unless stream headers exist; in that case an adapter
                // with an unset duration and 0 is used instead.
                trackOutput.seekMap = trackOutput.streamHeaders == null ? seekMap : new SeekMapAdapter(-9223372036854775807L, 0L);
                // The duration always comes from the given seek map, even when the adapter was
                // installed above.
                trackOutput.durationUs = seekMap.getDurationUs();
                // The duration counts as unset only when the track has not ended and the seek map
                // reports -9223372036854775807.
                if (!trackOutput.ended && seekMap.getDurationUs() == -9223372036854775807L) {
                    durationUnset = true;
                }
                trackOutput.seekable = durationUnset;
                // An unset duration gives track state 7; otherwise it is changed, which is still 1
                // here because only case 9 alters it.
                trackOutput.trackState = true == durationUnset ? 7 : changed;
                // An initialized track gets a timeline update; otherwise pending work is flushed.
                if (trackOutput.initialized) {
                    trackOutput.sampleWriter.updateTimeline(trackOutput.durationUs, seekMap.isSeekable(), trackOutput.seekable);
                }
                else {
                    trackOutput.flushPending();
                }
                return;
            }
            default: {
                // Any kind not listed above: the Callable's result completes the task, Exceptions
                // pass through unchanged, and other Throwables such as Errors are wrapped in a
                // RuntimeException.
                final CompletableTask completableTask = (CompletableTask)this.target;
                try {
                    completableTask.setResult(((Callable)this.extra).call());
                }
                catch (Exception ex) {
                    completableTask.setException(ex);
                }
                catch (Throwable t) {
                    completableTask.setException(new RuntimeException(t));
                }
                return;
            }
        }
    }
}
