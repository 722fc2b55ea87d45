/*
 * Serves several unrelated roles through two loosely typed fields, casting source to whatever each
 * method needs. As a PeekableInput it forwards to a BufferedExtractorInput and reports positions
 * relative to offset. As an ExtractorOutput it forwards to a TrackOutput. reportRequest throttles
 * and sends a JSON request, treating offset as the last request time, and it overwrites source
 * with a Context. convert stores offset as a timestamp record in a database.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

public final class StreamInputAdapter implements PeekableInput, ExtractorOutput, JsonMapper {

    /**
     * Holds the byte offset subtracted from positions in the input role, the elapsedRealtime of
     * the last reportRequest in the request role, or the timestamp that convert writes.
     */
    public long offset;
    public Object source;

    public StreamInputAdapter(long offset, Object source) {
        this.offset = offset;
        this.source = source;
    }

    /**
     * checkArgumentTrue rejects an offset beyond the source length, so getLength is not negative
     * at construction.
     */
    public StreamInputAdapter(BufferedExtractorInput source, long offset) {
        this.source = source;
        ParcelUtils.checkArgumentTrue(source.getLength() >= offset);
        this.offset = offset;
    }

    /**
     * Sends a timing event only when a client is given and the timing flag option is true. The
     * value goes out as its decimal string under key, next to one fixed pair.
     */
    public static final void reportTiming(ClientSource client, String key, long value) {
        if (client != null) {
            ConfigFlag timingFlag = AppConfig.timingFlag;
            if ((Boolean) SharedDefaults.INSTANCE.options.get(timingFlag)) {
                ClientEvent event = client.newEvent();
                event.put(Util.decode(-189554086639669L), Util.decode(-189584151410741L));
                event.put(key, Long.toString(value));
                event.send();
            }
        }
    }

    @Override
    public void advancePeekPosition(int length) {
        ((BufferedExtractorInput) source).ensureAvailable(length, false);
    }

    @Override
    public Config track(int id, int type) {
        return ((TrackOutput) source).track(id, type);
    }

    /**
     * The parameter shadows the field. The wrapper gets this adapter plus the given seek map
     * twice, and the result is set on the TrackOutput.
     */
    @Override
    public void setSeekMap(ReadableSource source) {
        SeekMapWrapper seekMap = new SeekMapWrapper(this, source, source);
        ((TrackOutput) this.source).setSeekMap(seekMap);
    }

    /**
     * Sends one JSON request unless it is throttled, answered by a fresh cached value, or missing
     * a context or a url/header. The response goes through an ActionFunction2 transform. An
     * exception while building or sending is reported to errorCallback.
     */
    public void reportRequest(Context context, AdRequest2 request, boolean jsEnabled, JsonConfig4 cachedValue, String url, String header, Runnable successCallback, StateSource errorCallback, ClientSource java, Long hostDelegate) {
        ActionFunction2 action;
        AppGlobals instance;
        instance = AppGlobals.INSTANCE;
        // getClass is called only to throw NullPointerException if the field is null.
        instance.adContext.getClass();

        // Five-second throttle: if the last call was at elapsedRealtime 10000, a call at 13000
        // logs a warning and returns, while a call at 15000 goes ahead.
        if (SystemClock.elapsedRealtime() - offset < 5000L) {
            Logger2.logWarn(Util.decode(-192302865709109L));
            return;
        }

        AdContext3 adContext = instance.clock;
        adContext.getClass();
        // The timestamp is recorded before the cache and argument checks, so a call that returns
        // early below still restarts the throttle window.
        offset = SystemClock.elapsedRealtime();
        if (cachedValue != null && !TextUtils.isEmpty(cachedValue.json)) {
            long cachedTime = cachedValue.timestamp;
            adContext.getClass();
            // Age is measured in wall-clock time against the cached timestamp. An entry no older
            // than the configured TTL and marked enabled makes the request unnecessary.
            if (((System.currentTimeMillis() - cachedTime)) <= (Long) SharedDefaults.INSTANCE.options.get(AppConfig.cacheTtlFlag) && cachedValue.enabled) {
                return;
            }
        }
        if (context == null) {
            Logger2.logWarn(Util.decode(-191903433750581L));
            return;
        }
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(header)) {
            Logger2.logWarn(Util.decode(-191199059114037L));
            return;
        }
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        // Replaces source with the application context, or with the given context when there is no
        // application context.
        source = appContext;

        SignalHolder signalHolder = SharedHelpers.createAdapter(4, context);
        signalHolder.markStarted();
        Context context2 = (Context) source;
        PipelineBuilder pipeline = instance.pipelineFactory.create(context2, request, errorCallback);
        String actionName = Util.decode(-192122477082677L);
        RequestHelper scheduler = CharsetConstants.primaryPool;
        action = pipeline.build(actionName, scheduler, scheduler);

        try {

            JSONObject jsonObject = new JSONObject();
            // A non-empty url is sent in preference to header; the earlier check guarantees that
            // at least one of them is present.
            if (!TextUtils.isEmpty(url)) {
                jsonObject.put(Util.decode(-190627828463669L), url);
            } else if (!TextUtils.isEmpty(header)) {
                jsonObject.put(Util.decode(-191151814473781L), header);
            }
            jsonObject.put(Util.decode(-190657893234741L), jsEnabled);
            jsonObject.put(Util.decode(-190692252973109L), context.getPackageName());
            ConfigFlag baseFlag = AppConfig.baseFlag;
            jsonObject.put(Util.decode(-190705137874997L), TextUtils.join(Util.decode(-190219806570549L), (SharedDefaults.INSTANCE.registry).values()));
            jsonObject.put(Util.decode(-190228396505141L), request.adUnit);

            // A missing package only drops the version code field; the request still goes out.
            try {
                ApplicationInfo applicationInfo = ((Context) source).getApplicationInfo();
                if (applicationInfo != null) {
                    PackageInfo packageInfo = PackageInfoProvider.get(context).getPackageInfo(0, applicationInfo.packageName);
                    if (packageInfo != null) {
                        jsonObject.put(Util.decode(-190241281407029L), packageInfo.versionCode);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.logVerbose(Util.decode(-189433827555381L));
            }

            ListenableFuture response = action.requestAsync(jsonObject);
            ActionFunction2 mapped = new ActionFunction2(hostDelegate, java, errorCallback, signalHolder, 2);
            Executor2 executor = ExecutorHolder.inlineExecutor;
            // Util.transform builds future from the response and ActionFunction2 on the inline
            // executor. The reporting below watches this future, not the raw response.
            ListenableTask future = Util.transform(response, mapped, executor);

            // The cast assumes requestAsync returns a SettableFuture; this listener runs when the
            // raw response completes.
            if (successCallback != null) {
                ((SettableFuture) response).addListener(successCallback, executor);
            }
            if (hostDelegate != null) {
                TaskRunnable2 runnable = new TaskRunnable2(19, java, hostDelegate);
                ((SettableFuture) response).addListener(runnable, executor);
            }
            ConfigFlag listenerReportFlag = AppConfig.listenerReportFlag;
            boolean listenerReportEnabled = (Boolean) SharedDefaults.INSTANCE.options.get(listenerReportFlag);
            // When the listener-report flag is set, a DispatchTask listens on the future;
            // otherwise AdEventListener2.report handles it.
            if (listenerReportEnabled) {
                String label = Util.decode(-190275641145397L);
                UserAgentCache userAgentCache = new UserAgentCache(label);
                DispatchTask listener = new DispatchTask(0, future, userAgentCache);
                future.addListener(listener, executor);

            } else {
                AdEventListener2.report(future, Util.decode(-190438849902645L));
            }
            return;

        } catch (Exception exception) {
            // Any exception while building the JSON or scheduling the request is recorded on
            // signalHolder, which is then built and enqueued on errorCallback.
            Exception err = exception;
            Util.decode(-190919886239797L);
            Logger2.logErrorMarker();
            signalHolder.setError(err);
            signalHolder.setFlagged(false);
            errorCallback.enqueue(signalHolder.build());
            return;
        }
    }

    @Override
    public void skipFully(int length) {
        ((BufferedExtractorInput) source).skipInternal(length);
    }

    @Override
    public void resetPeekPosition() {
        ((BufferedExtractorInput) source).readPosition = 0;
    }

    @Override
    public void readFully(byte[] target, int start, int length) {
        ((BufferedExtractorInput) source).readFullyAllowEnd(target, start, length, false);
    }

    @Override
    public void peekFully(byte[] target, int start, int length) {
        ((BufferedExtractorInput) source).peekFullyAllowEnd(target, start, length, false);
    }

    /**
     * Positions are relative: with offset 100 and a source position of 164, this returns 64.
     * getPeekPosition and getLength subtract the same offset.
     */
    @Override
    public long getPosition() {
        return ((BufferedExtractorInput) source).getPosition() - offset;
    }

    @Override
    public long getPeekPosition() {
        return ((BufferedExtractorInput) source).getPeekPosition() - offset;
    }

    @Override
    public long getLength() {
        return ((BufferedExtractorInput) source).getLength() - offset;
    }

    @Override
    public int read(byte[] target, int start, int length) {
        return ((BufferedExtractorInput) source).read(target, start, length);
    }

    @Override
    public boolean readFullyAllowEnd(byte[] target, int start, int length, boolean allowEndOfInput) {
        boolean readSuccess = ((BufferedExtractorInput) source).readFullyAllowEnd(target, start, length, allowEndOfInput);
        return readSuccess;
    }

    @Override
    public boolean peekFullyAllowEnd(byte[] target, int start, int length, boolean allowEndOfInput) {
        boolean peekSuccess = ((BufferedExtractorInput) source).peekFullyAllowEnd(target, start, length, allowEndOfInput);
        return peekSuccess;
    }

    /**
     * Takes a SQLiteDatabase. Unless the store's flag is already set, it serializes a ProtoRecord
     * with offset as its timestamp, applies the table schema and upserts the bytes with that
     * timestamp. It always returns null.
     */
    @Override
    public Object convert(Object table) {
        SQLiteDatabase db = (SQLiteDatabase) table;
        boolean storedFlagSet = ((PrefsStore) ((AdRequestSession) source).remoteClassName).isStoredFlagSet();
        if (!storedFlagSet) {
            BaseConfig builder = ProtoRecord.newBuilder();
            builder.ensureInitialized();
            ProtoRecord record = (ProtoRecord) builder.instance;
            long timestamp = offset;
            ProtoRecord.setTimestamp(record, timestamp);
            byte[] temp = ((ProtoRecord) builder.build()).toByteArray();
            ApkSignatureVerifier.applyTableSchema(db, false, false);
            ApkSignatureVerifier.upsertBlob(db, timestamp, temp);
        }
        return null;
    }

    @Override
    public void endTracks() {
        ((TrackOutput) source).flush();
    }

    public StreamInputAdapter() {}

}
