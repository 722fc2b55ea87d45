/*
 * Holds three untyped slots, first, second and third, whose meaning depends on which constructor
 * filled them and which method is called. Each method casts the slots to the types it expects, so
 * calling a method on an instance built for another role fails with ClassCastException. Roles
 * include a work-request builder (id, spec, tags), a Room-backed store for system id records, an
 * extractor output that wraps one track type, a key builder that checks key material against its
 * parameters, and callbacks that post results to executors. The static helpers keep a last-run
 * timestamp in private shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.SparseArray;

import androidx.work.OverwritingInputMerger;
import androidx.work.impl.WorkDatabase_Impl;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WorkStore implements ConnectionListener, ExtractorOutput, FlushHandler, CodecInfoSource, FutureSource {
    public static WorkStore instance;
    public Object first;
    public Object second;
    public Object third;
    public Object executor;
    public Object taskFactory;
    public Object signalsManager;
    /** For getFuture: the Context whose preferences hold the stored id. */
    public Object context;
    /** For a loader's store (no-argument form): its service callbacks, event dispatcher and listener. */
    public Object config;
    public Object dispatcher;
    public Object listener;

    /**
     * Kind 11 leaves every slot null. Any other kind makes second an empty deque and first a
     * single-thread executor with an unbounded queue, so submitted work runs one task at a time in
     * submission order.
     */
    public WorkStore(int kind) {
        switch (kind) {
            case 11:
                first = null;
                second = null;
                third = null;
                break;

            default:
                second = new ArrayDeque();
                third = null;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

                first = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                break;
        }

    }

    public WorkStore(Executor2 executor, Object second, Object third) {
        this.first = executor;
        this.second = second;
        this.third = third;
    }

    /**
     * Extractor wrapper: third caches one TrackWrapper per track id for type-3 tracks.
     */
    public WorkStore(ExtractorOutput output, RequestHelper helper)
    {
        first = output;
        second = helper;
        third = new SparseArray();
    }

    /**
     * Work-request builder: first is a fresh random id, second a spec for the worker class named
     * by clazz, and third a tag set seeded with that class name; inputs merge by overwriting.
     */
    public WorkStore(Class clazz)
    {
        third = new HashSet();
        first = UUID.randomUUID();
        second = new WorkSpec(((UUID)first).toString(), clazz.getName());
        String s = clazz.getName();
        ((HashSet)third).add(s);
        ((WorkSpec)second).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    /**
     * The argument order differs from the executor form: the first parameter goes to third.
     */
    public WorkStore(Object third, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static final SharedPreferences getPreferences(Context context) {
        String name = StringDecoder.decode(-2258650286520373L);
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * commit writes synchronously and returns false on failure, which becomes a StorageException;
     * rethrowUnchecked lets that and any other throwable escape undeclared.
     */
    public static final void saveLastRunTime(Context context) {
        try {
            SharedPreferences preferences = getPreferences(context);
            long now = System.currentTimeMillis();
            if(!preferences.edit().putLong(StringDecoder.decode(-2257718278617141L), now).commit()) {
                String packageName = String.valueOf(context.getPackageName());
                String message = StringDecoder.decode(-2257829947766837L);
                if(packageName.length() != 0) {
                    message.concat(packageName);
                }

                StringDecoder.decode(-2257499235285045L);
                StorageException exception = new StorageException(StringDecoder.decode(-2257529300056117L));
                throw exception;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void onConnectionSuspended(int newState) {
    }

    /**
     * Returns a request holding the current id, spec and tags, then starts a new identity: a fresh
     * random id and a copy of the spec carrying it, so later builder changes do not alter the
     * returned request.
     */
    public WorkRequestData regenerateId() {
        UUID id = (UUID)this.first;
        WorkSpec workSpec = (WorkSpec)this.second;
        HashSet tags = (HashSet)this.third;
        WorkRequestData request = new WorkRequestData();
        request.id = id;
        request.spec = workSpec;
        request.tags = tags;

        SessionState constraints = workSpec.constraints;
        boolean hasConstraints;
        // Constraints count as present if any data entry exists or the visible, active or paused
        // flag is set.
        if(constraints.data.entries.size() <= 0 && !constraints.visible && !constraints.active && !constraints.paused) {
            hasConstraints = false;
        } else {
            hasConstraints = true;
        }

        // Expedited work with constraints is rejected before any slot changes.
        if(((WorkSpec)this.second).expedited && hasConstraints) {
            String message = StringDecoder.decode(-3055925065676853L);
            throw new IllegalArgumentException(message);
        } else {
            this.first = UUID.randomUUID();
            WorkSpec source = (WorkSpec)this.second;
            // The defaults set first are overwritten field by field from source below.
            WorkSpec copy = new WorkSpec();
            copy.state = ServiceRecord.ENQUEUED;
            copy.output = copy.input = DataBundle.EMPTY;
            copy.constraints = SessionState.DEFAULT;
            copy.backoffPolicy = BackoffPolicy.DEFAULT;
            copy.backoffDelayDuration = 30000L;
            copy.scheduleRequestedAt = -1L;
            copy.quotaPolicy = QuotaPolicy.DEFAULT;
            copy.id = source.id;
            copy.workerClassName = source.workerClassName;
            copy.state = source.state;
            copy.inputMergerClassName = source.inputMergerClassName;
            DataBundle input = source.input;
            // Input and output bundles are copied, but the new constraints object shares source's
            // data.
            copy.input = new DataBundle(input);
            DataBundle output = source.output;
            copy.output = new DataBundle(output);
            copy.initialDelay = source.initialDelay;
            copy.intervalDuration = source.intervalDuration;
            copy.flexDuration = source.flexDuration;
            SessionState sourceConstraints = source.constraints;
            SessionState sessionState = new SessionState(0);
            sessionState.mode = SessionMode.DEFAULT;
            sessionState.startTime = -1L;
            sessionState.endTime = -1L;
            sessionState.data = new SessionData();
            sessionState.active = sourceConstraints.active;
            sessionState.paused = sourceConstraints.paused;
            sessionState.mode = sourceConstraints.mode;
            sessionState.visible = sourceConstraints.visible;
            sessionState.enabled = sourceConstraints.enabled;
            sessionState.data = sourceConstraints.data;
            copy.constraints = sessionState;
            copy.runAttemptCount = source.runAttemptCount;
            copy.backoffPolicy = source.backoffPolicy;
            copy.backoffDelayDuration = source.backoffDelayDuration;
            copy.periodStartTime = source.periodStartTime;
            copy.minimumRetentionDuration = source.minimumRetentionDuration;
            copy.scheduleRequestedAt = source.scheduleRequestedAt;
            copy.expedited = source.expedited;
            copy.quotaPolicy = source.quotaPolicy;
            this.second = copy;
            // The copy takes the fresh id; the returned request still holds the old id and the old
            // spec.
            copy.id = ((UUID)this.first).toString();
            return request;
        }
    }

    @Override
    public void flush() {
        Logger2.logVerbose(StringDecoder.decode(-371441656657973L));
        // Under the provider's lock: mark state 1 and cancel the pending task in first. When state
        // reporting is on and a state source exists, also enqueue an event built from second with
        // its flag cleared.
        synchronized(((AdProvider)this.third).lock) {
            Logger2.logVerbose(StringDecoder.decode(-371141008947253L));
            ((AdProvider)this.third).state = 1;
            Logger2.logVerbose(StringDecoder.decode(-371351462344757L));
            ((TaskHandle)this.first).cancel();
            if((Boolean) Flags.stateReporting.getValue()) {
                StateSource notifier = (StateSource)((AdProvider)this.third).stateSource;
                if(notifier != null) {
                    EventBuilder event = (EventBuilder)this.second;
                    event.setName(StringDecoder.decode(-369955597973557L));
                    event.setFlag(false);
                    notifier.enqueue(event.build());
                }
            }
        }

        Logger2.logVerbose(StringDecoder.decode(-369517511309365L));
    }

    public SystemIdInfo getSystemIdInfo(String workSpecId) {
        StringDecoder.decode(-2871297306523701L);
        // One bound parameter; a null id binds SQL NULL rather than failing.
        SqliteStatement statement = SqliteStatement.obtain(1, StringDecoder.decode(-2871885717043253L));
        if(workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }

        RoomDatabase database = (WorkDatabase_Impl)this.first;
        // Room's check fails on the main thread unless main-thread queries were allowed.
        database.assertNotMainThread();
        Cursor cursor = database.query(statement);
        SystemIdInfo info;
        try {
            int stringColumn = ApkSignatureVerifier.findColumnIndex(cursor, StringDecoder.decode(-2870275104307253L));
            int intColumn = ApkSignatureVerifier.findColumnIndex(cursor, StringDecoder.decode(-2869781183068213L));
            // Only the first row is read; an empty result returns null.
            if(cursor.moveToFirst()) {
                String value = cursor.getString(stringColumn);
                int number = cursor.getInt(intColumn);
                info = new SystemIdInfo(value, number);
            } else {
                info = null;
            }
        } finally {
            // Closes the cursor and releases the statement even if reading throws.
            cursor.close();
            statement.release();
        }

        return info;
    }

    public void insertSystemIdInfo(SystemIdInfo info) {
        RoomDatabase database = (WorkDatabase_Impl)this.first;
        database.assertNotMainThread();
        database.beginTransaction();

        try {
            ((EntityInsertionAdapter)this.second).insert(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void onSuccess(Object value){
        // Success and failure both post a TaskRunnable2 to the ClickUrlBuilder's executor, tagged
        // 5 for a message and 4 for a throwable.
        String message = (String) value;
        ((ClickUrlBuilder)third).executor.post(new TaskRunnable2(5, this, message));
    }

    @Override
    public void onConnected(){
        synchronized(((AdState)this.third).queue) {
            AdState state = (AdState)this.third;
            // Only the first connection proceeds. The flag stays set even when no client exists,
            // so in that case later calls never dispatch.
            if(!state.flag) {
                state.flag = true;
                ServiceClient call = (ServiceClient)state.lock;
                if(call == null){
                    return;
                }

                // Runs the client call on the default executor, then adds a listener on the future
                // in second; that listener holds the result future and runs inline on the
                // completing thread.
                ListenableFuture resultFuture = ExecutorHolder.defaultExecutor.submit(new DispatchTask(19, this, call));
                ((ModeFuture)this.second).addListener(new DispatchTask(this, resultFuture, 20, false), ExecutorHolder.inlineExecutor);
                return;
            }
        }
    }

    @Override
    public void endTracks(){
        ((ExtractorOutput)this.first).endTracks();
    }

    @Override
    public Config track(int id, int type) {
        ExtractorOutput output = (ExtractorOutput)first;
        // Tracks of other types pass straight through. Type-3 tracks get one TrackWrapper per id,
        // created on first request and reused, so two calls for id 2 return the same wrapper.
        if(type != 3) {
            return output.track(id, type);
        }
        SparseArray tracks = (SparseArray)third;
        TrackWrapper tracker = (TrackWrapper) tracks.get(id);
        if(tracker != null) {
            return tracker;
        } else {
            TrackWrapper created = new TrackWrapper(output.track(id, 3), (RequestHelper)second);
            tracks.put(id, created);
            return created;
        }
    }

    @Override
    public void setSeekMap(ReadableSource listener){
        ((ExtractorOutput)this.first).setSeekMap(listener);
    }

    @Override
    public void onFailure(Throwable value){
        ((ClickUrlBuilder)third).executor.post(new TaskRunnable2(4, this, value));
    }

    @Override
    public CompletableTask getFuture(){
        ResultListener2 listener = new ResultListener2();
        // The task runs on the executor in third and is handed the listener, whose future is
        // returned at once.
        DispatchTask6 task = new DispatchTask6(5, this, listener);
        ((ExecutorService)this.third).execute(task);
        return listener.future;
    }

    public void deleteSystemIdInfo(String name) {
        RoomDatabase database = (WorkDatabase_Impl)this.first;
        database.assertNotMainThread();
        StatementPool statementPool = (StatementPool)this.third;
        // The statement comes from a pool and goes back in the finally, after the transaction
        // ends, whether or not execute throws.
        StatementHandle statement = statementPool.acquire();
        if(name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }

        database.beginTransaction();
        try {
            statement.execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statementPool.release(statement);
        }
    }

    public StatusRequest buildKeysetHandle() throws GeneralSecurityException {
        // Both the parameters and the key material are required, and the key's byte length must
        // equal keySize; for example, keySize 32 with 16 bytes fails.
        if(((KeyParameters)this.first) != null && ((ActionWrapper)this.second) != null) {
            KeyParameters parameters = (KeyParameters)this.first;
            int length = ((ByteArrayWrapper)((ActionWrapper)this.second).target).data.length;
            if(parameters.keySize != length) {
                String message = StringDecoder.decode(-1103428637947957L);
                throw new GeneralSecurityException(message);
            }

            // The id must be present exactly when the parameters require one.
            if(((KeyParameters)this.first).hasIdRequirement() && (Integer)this.third == null) {
                String message = StringDecoder.decode(-1102019888674869L);
                throw new GeneralSecurityException(message);
            }

            if(!((KeyParameters)this.first).hasIdRequirement() && (Integer)this.third != null) {
                String message = StringDecoder.decode(-1101800845342773L);
                throw new GeneralSecurityException(message);
            }

            PrefixVariant variant = ((KeyParameters)this.first).variant;
            ByteArrayWrapper prefix;
            // The output prefix follows the variant: NONE uses the empty prefix, LEGACY and ID
            // derive one from the id, and any other variant throws.
            if(variant == PrefixVariant.NONE) {
                prefix = OutputPrefixes.EMPTY;
            } else if(variant == PrefixVariant.LEGACY) {
                prefix = OutputPrefixes.legacy((Integer)this.third);
            } else {
                if(variant != PrefixVariant.ID) {
                    String variantName = String.valueOf(((KeyParameters)this.first).variant);
                    String message = StringDecoder.decode(-1103505947359285L).concat(variantName);
                    throw new IllegalStateException(message);
                }

                prefix = OutputPrefixes.withId((Integer)this.third);
            }

            KeyParameters keyParameters = (KeyParameters)this.first;
            ActionWrapper keyMaterial = (ActionWrapper)this.second;
            Integer idRequirement = (Integer)this.third;
            return new StatusRequest(keyParameters, keyMaterial, prefix, idRequirement);
        } else {
            String message = StringDecoder.decode(-1103755055462453L);
            throw new GeneralSecurityException(message);
        }
    }

    public WorkStore() {}

    /**
     * The generic cast is erased at run time, so a checked throwable passes through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
