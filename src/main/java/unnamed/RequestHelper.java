/*
 * Gathers many small callback implementations behind one class, chosen by kind. Most interface
 * methods do nothing or return a fixed value, while convert and accept switch on kind. Static
 * helpers run a blocking HTTP request with HttpURLConnection and turn its response into a
 * SampleWriter. Others start an ad loader by connecting a service client under an AdState's
 * monitor, fill an AdContext2 from an AdController, open a preferences file, and read a string
 * array from JSON.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestHelper implements MessageClassCheck, SeekableSource, ErrorHandler, ProgressListener, RegistryCallback, Consumer2, Lifecycle, JsonConverter2, ErrorReporter3, StringPredicate, ResultSource {
    /**
     * The shared instance has kind 4, so convert returns the JSON unchanged and accept takes its
     * default branch.
     */
    public static final RequestHelper INSTANCE = new RequestHelper(4);
    public final int kind;

    public RequestHelper(int kind) {
        this.kind = kind;
    }

    public RequestHelper(Object enabled, int i) {
        this.kind = i;
    }

    private final void onCreateInternal() {
    }

    private final void onDestroyInternal() {
    }

    /**
     * Opens a private preferences file, since mode 0 is MODE_PRIVATE. If the context throws
     * IllegalStateException, the method logs and returns null, so callers must handle null.
     */
    public static final SharedPreferences getPreferences(Context context) {
        try {
            return context.getSharedPreferences(StringDecoder.decode(-1800501830088757L), 0);
        } catch (IllegalStateException e) {
            StringDecoder.decode(-1800574844532789L);
            Logger2.logWarnMarker();
            return null;
        }
    }

    /**
     * Headers from the given map go in first, and the request's own headers replace them on equal
     * names, because the second putAll overwrites earlier keys.
     */
    public static SampleWriter performRequest(BaseRequest httpRequest, Map uncaughtExceptionHandler) throws IOException {
        Map headers = new HashMap();
        headers.putAll(uncaughtExceptionHandler);
        headers.putAll(httpRequest.getHeaders());
        URL url = new URL(httpRequest.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Copies the process-wide redirect default onto this connection.
        httpURLConnection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        // One timeout value is used for both connecting and reading.
        int i = httpRequest.timeouts.timeoutMs;
        httpURLConnection.setConnectTimeout(i);
        httpURLConnection.setReadTimeout(i);
        int keepOpen = 0;
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoInput(true);
        String protocol = url.getProtocol();
        StringDecoder.decode(-102155797133365L).equals(protocol);
        String contentType = StringDecoder.decode(-102181566937141L);
        SampleWriter sampleWriter;
        try {
            for (String key : (Set<String>) headers.keySet()) {
                httpURLConnection.setRequestProperty(key, (String) headers.get(key));
            }
            // Method 0 sets one request method name, and any other value sets another. A body is
            // written only for a non-zero method and only when getBody returns non-null.
            if (httpRequest.method != 0) {
                httpURLConnection.setRequestMethod(StringDecoder.decode(-101842264520757L));
                byte[] body = httpRequest.getBody();
                if (body != null) {
                    httpURLConnection.setDoOutput(true);
                    // The default content type is added only if the connection has no header under
                    // the checked name.
                    if (!httpURLConnection.getRequestProperties().containsKey(StringDecoder.decode(-101863739357237L))) {
                        httpURLConnection.setRequestProperty(StringDecoder.decode(-101919573932085L), contentType);
                    }
                    DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                    dataOutputStream.write(body);
                    dataOutputStream.close();
                }
            } else {
                httpURLConnection.setRequestMethod(StringDecoder.decode(-100570954201141L));
            }
            // getResponseCode blocks until the server answers. A value of -1 means the reply was
            // not valid HTTP, and it becomes an IOException.
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == -1) {
                throw new IOException(StringDecoder.decode(-101975408506933L));
            } else if ((responseCode < 100 || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                // The body stream keeps the connection open; the reader disconnects it.
                keepOpen = 1;
                // Worked cases: 200 or 404 return a stream-backed result here. 101, 204 and 304
                // carry no body and go to the branch below, with content length -1 and no stream.
                return new SampleWriter(responseCode, headersToList(httpURLConnection.getHeaderFields()), httpURLConnection.getContentLength(), new ConnectionStream(httpURLConnection));
            } else {
                // The bodyless result is built while the connection is still open, and the
                // connection is disconnected after the try block.
                sampleWriter = new SampleWriter(responseCode, headersToList(httpURLConnection.getHeaderFields()), -1, null);
            }
        } catch (Throwable e) {
            // keepOpen becomes 1 only after the stream-backed branch is chosen, so a failure
            // before that point disconnects here before rethrowing.
            if (keepOpen == 0) {
                httpURLConnection.disconnect();
            }
            throw e;
        }
        httpURLConnection.disconnect();
        return sampleWriter;
    }

    /**
     * Returns the future at once while the client connects asynchronously. WorkStore and
     * MultiDispatcher share the same state and future to settle it. Mode 2 gives the state a plain
     * monitor in queue, and cancelling the future runs releaseAd on that state.
     */
    public static final ModeFuture initAdLoader(Context context, LinkParams setupCompletionListener) {
        AdState state = new AdState(2, context);
        ModeFuture future = new ModeFuture(state);
        WorkStore workStore = new WorkStore(state, setupCompletionListener, future);
        MultiDispatcher dispatcher = new MultiDispatcher(1, state, future);
        // The client is connected under state.queue's monitor, the same one releaseAd takes, so a
        // cancel cannot slip between creating the client and storing it in state.lock.
        synchronized (state.queue) {
            GmsClient serviceClient = new ServiceClient(context, AppGlobals.INSTANCE.looperProvider.getLooper(), workStore, dispatcher);
            state.lock = serviceClient;
            serviceClient.checkAvailabilityAndConnect();
        }
        return future;
    }

    /**
     * A null context or an empty unit id throws IllegalArgumentException before adContext2 is
     * changed at all.
     */
    public static final void initConfig(AdContext2 adContext2, AdController controller) {
        Context context = (Context) controller.queue;
        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-340105575266357L));
        }
        String adUnitId = (String) controller.helper;
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalArgumentException(StringDecoder.decode(-339839287294005L));
        }
        LinkedHashMap map = (LinkedHashMap) controller.target;
        adContext2.context = context;
        adContext2.unitId = adUnitId;
        adContext2.source = (String) controller.source;
        // enabled gets a fresh AtomicBoolean seeded from PathConstants.SEPARATOR. When that value
        // is true and external storage is available, storageDir becomes a named subdirectory
        // there.
        adContext2.enabled = new AtomicBoolean(false);
        ((AtomicBoolean) adContext2.enabled).set(((Boolean) PathConstants.SEPARATOR.getValue()).booleanValue());
        if (((AtomicBoolean) adContext2.enabled).get()) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory != null) {
                int storageMode = StorageConfig.mode;
                adContext2.storageDir = new File(externalStorageDirectory, StringDecoder.decode(-342540821723189L));
            }
        }
        // Copies headers in the controller map's insertion order; an entry already in the
        // context's map under the same key is replaced.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ((LinkedHashMap) adContext2.headers).put((String) entry.getKey(), (String) entry.getValue());
        }
        // The task starts before the three status entries below are put, so it may run while
        // statuses is still missing them.
        ExecutorHolder.defaultExecutor.execute(new ContextTask(adContext2, 24));
        HashMap statuses = (HashMap) adContext2.statuses;
        statuses.put(StringDecoder.decode(-342613836167221L), CacheMode.ENABLED);
        statuses.put(StringDecoder.decode(-342643900938293L), CacheMode.ENABLED);
        statuses.put(StringDecoder.decode(-342686850611253L), CacheMode.DISABLED);
    }

    public static final void parseStringArray(String key, JSONObject jSONObject) throws JSONException {
        JSONArray optJSONArray = jSONObject.optJSONArray(key);
        // A missing key, or a value that is not an array, makes optJSONArray return null, and
        // nothing is read.
        if (optJSONArray != null) {
            List<CharSequence> arrayList = new ArrayList(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(optJSONArray.getString(i));
            }
            Collections.unmodifiableList(arrayList);
        }
    }

    /**
     * Produces one Header per value, so a name with two values yields two Headers. The null key,
     * which HttpURLConnection uses for the status line, is skipped.
     */
    public static ArrayList headersToList(Map map) {
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getKey() != null) {
                for (String headerPair : (List<String>) entry.getValue()) {
                    arrayList.add(new Header((String) entry.getKey(), headerPair));
                }
            }
        }
        return arrayList;
    }

    @Override
    public final ReadableSource openStream() {
        return new SeekMapAdapter(TimestampAdjuster2.TIME_UNSET, 0L);
    }

    @Override
    public final void reset() {
        int i = this.kind;
    }

    @Override
    public final void logError(String str, Throwable th) {
    }

    @Override
    public final void report(Throwable th, String str, float f) {
    }

    @Override
    public final long getSeekOffset(BufferedExtractorInput bufferedExtractorInput) {
        return -1;
    }

    @Override
    public final void seekToTimeUs(long timeUs) {
    }

    @Override
    public final void onProgress(long j) {
    }

    @Override
    public final Object convert(JSONObject jSONObject) {
        // Kind 16 turns the JSON text into a byte stream in CharsetConstants.charset; every other
        // kind returns the object itself.
        switch (this.kind) {
            case 16:
                return new ByteArrayInputStream(jSONObject.toString().getBytes(CharsetConstants.charset));
            default:
                return jSONObject;
        }
    }

    @Override
    public final boolean accepts(String url) {
        // Starts a new RequestThread for the url and reports acceptance without waiting for it.
        new RequestThread(1, url).start();
        return true;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 14: {
                String str = StringDecoder.decode(-370277720520757L);
                ListenerRegistry host = (ListenerRegistry) obj;
                Logger2.logVerbose(str);
                TrackingBridge pending = (TrackingBridge) host;
                HashSet entries = pending.registered;
                // Registers each pending name and Dispatchable on the web view in HashSet order,
                // which is unspecified. The set is then cleared so a later call does not register
                // them again.
                for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) entries) {
                    String valueOf = String.valueOf(((Dispatchable) entry.getValue()).toString());
                    Logger2.logVerbose(StringDecoder.decode(-357092170922037L).concat(valueOf));
                    String str2 = (String) entry.getKey();
                    Dispatchable dispatchable = (Dispatchable) entry.getValue();
                    pending.webView.register(str2, dispatchable);
                }
                entries.clear();
                return;
            }
            default: {
                WebViewBridge2 bridge = (WebViewBridge2) obj;
                // Every other kind hands the bridge to a BridgeTask of kind 2 on the CPU executor.
                ExecutorHolder.cpuExecutor.execute(new BridgeTask(bridge, 2));
                return;
            }
        }
    }

    @Override
    public final JSONObject toJson(Object obj) {
        // Any argument that is not a JSONObject throws ClassCastException here.
        return (JSONObject) obj;
    }

    @Override
    public final void handleError(ErrorDetails details) {
    }

    /** The kind tells this source apart in reports. */
    @Override
    public final int getSourceId() {
        return this.kind;
    }

    /** No kind of this class produces a result. */
    @Override
    public final Future2 fetch() {
        throw new IllegalStateException("RequestHelper kind " + this.kind + " produces no result");
    }
}
