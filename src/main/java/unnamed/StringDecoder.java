package unnamed;

// Stand-in for the app's hidden strings: decode and d decode nothing. Each hands back a fixed,
// opaque placeholder made from its id alone ("s" and the id in hex), the same for the same id.
// The rest of the class is the shared helper code the other files call under this name.

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.LongFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Also the base of small records kept as a map of field index to value: toString gives the map in
 * serialized form and parseMap reads that form back.
 */
public class StringDecoder {

    /** Provides the id-to-text function of this stand-in. */
    public static final Provider2 decoderFactory = () -> (LongFunction) StringDecoder::decode;

    /** For the classes that take these helpers under another name. */
    protected StringDecoder() {
    }

    public StringDecoder(int kind) {
    }

    public HashMap toMap() {
        return toIndexMap();
    }

    public HashMap toIndexMap() {
        return new HashMap();
    }

    @Override
    public String toString() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(toMap());
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    /** Null for an empty or unreadable text. */
    public static HashMap parseMap(String serialized) {
        if (TextUtils.isEmpty(serialized)) {
            return null;
        }
        try {
            return (HashMap) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(serialized, Base64.NO_WRAP))).readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException | IllegalArgumentException e) {
            return null;
        }
    }

    public static HashMap parseLongMap(String serialized) {
        return parseMap(serialized);
    }

    // ---- hidden strings (stand-ins) ----

    public static String decode(long id) {
        return "s" + Long.toHexString(id);
    }

    public static String d(long id) {
        return decode(id);
    }

    // ---- text ----

    /** Null-safe toString of a real text. */
    public static String asText(CharSequence text) {
        return text == null ? null : text.toString();
    }

    /** The given class name as it is. */
    public static String decodeText(String text) {
        return text;
    }

    /** The given hash text, or "" when the hash could not be made. */
    public static String encode(String text) {
        return text == null ? "" : text;
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** Null for a null or empty text. */
    public static String normalize(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    /**
     * Fills each %s of the template with the next argument; arguments left over are appended in
     * square brackets.
     */
    public static String format(String template, Object... args) {
        template = String.valueOf(template);
        StringBuilder sb = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        for (int at; i < args.length && (at = template.indexOf("%s", start)) != -1; i++) {
            sb.append(template, start, at).append(args[i]);
            start = at + 2;
        }
        sb.append(template, start, template.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String describe(String template, Object arg) {
        return format(template, arg);
    }

    /** Throws a GlException with the message when ok is false. */
    public static void check(String message, boolean ok) throws GlException {
        if (!ok) {
            throw new GlException(message);
        }
    }

    /** Throws a NullPointerException naming the first null among the first count elements. */
    public static Object[] checkElements(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /**
     * The package of a browser that offers the custom tabs service for web links, or null when
     * none does.
     */
    public static String findPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)) {
            Intent service = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(info.activityInfo.packageName);
            if (pm.resolveService(service, 0) != null) {
                return info.activityInfo.packageName;
            }
        }
        return null;
    }

    /** Resolves a subtitle node's own style with the global styles its ids name, as TTML chains them. */
    public static CueStyle resolveStyle(CueStyle style, String[] ids, Map globalStyles) {
        if (style == null && (ids == null || ids.length < 2)) {
            return ids == null || ids.length == 0 ? null : (CueStyle) globalStyles.get(ids[0]);
        }
        CueStyle resolved = style == null ? new CueStyle() : style;
        if (ids != null) {
            for (String id : ids) {
                resolved.chain((CueStyle) globalStyles.get(id));
            }
        }
        return resolved;
    }

    /** Empties a segment its source has popped; nothing pools segments here. */
    public static void recycle(DataSegment segment) {
        segment.pos = 0;
        segment.limit = 0;
    }

    // ---- bytes ----

    public static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int at = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, at, part.length);
            at += part.length;
        }
        return out;
    }

    /** A new block: block XOR the same number of bytes of data from offset. */
    public static byte[] xorBlock(int offset, byte[] data, byte[] block) {
        byte[] out = new byte[block.length];
        for (int i = 0; i < block.length; i++) {
            out[i] = (byte) (data[offset + i] ^ block[i]);
        }
        return out;
    }

    // ---- bundles and JSON ----

    /** The child bundle under key, or a new one that is not yet put into the parent. */
    public static Bundle getOrCreateBundle(Bundle parent, String key) {
        Bundle child = parent.getBundle(key);
        return child != null ? child : new Bundle();
    }

    public static Bundle getBundleOrNew(Bundle parent, String key) {
        return getOrCreateBundle(parent, key);
    }

    public static Bundle getBundle(Bundle parent, String key) {
        return getOrCreateBundle(parent, key);
    }

    /** The child bundle under key; a new one is put into the parent first. */
    public static BaseBundle nestedBundle(Bundle parent, String key) {
        Bundle child = parent.getBundle(key);
        if (child == null) {
            child = new Bundle();
            parent.putBundle(key, child);
        }
        return child;
    }

    /** Puts the value unless it is null or empty. */
    public static void putString(String key, String value, Bundle bundle) {
        if (!TextUtils.isEmpty(value)) {
            bundle.putString(key, value);
        }
    }

    public static void putInBundle(String key, String value, Bundle bundle) {
        putString(key, value, bundle);
    }

    public static void putBooleanIf(Bundle bundle, String key, boolean value, boolean condition) {
        if (condition) {
            bundle.putBoolean(key, value);
        }
    }

    /** The child object under key; a new one is put into the parent first. */
    public static JSONObject getOrCreateObject(String key, JSONObject parent) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    public static JSONObject getOrCreateJsonObject(String key, JSONObject parent) throws JSONException {
        return getOrCreateObject(key, parent);
    }

    public static JSONObject getJsonObjectOrNew(String key, JSONObject parent) throws JSONException {
        return getOrCreateObject(key, parent);
    }

    /** Nested objects become bundles; other values keep their type where a bundle has one. */
    public static Bundle toBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        for (Iterator keys = json.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                bundle.putBundle(key, toBundle((JSONObject) value));
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value != null && value != JSONObject.NULL) {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }

    /** The strings of array, or fallback when array is null. */
    public static List toList(JSONArray array, List fallback) {
        if (array == null) {
            return fallback;
        }
        ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public static void parseList(JSONArray array, ArrayList out) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            out.add(array.getString(i));
        }
    }

    public static String serialize(JsonConfig5 config) {
        return config.root.toString();
    }

    /** Reads the next value: an object, an array, a string, a number, a boolean or JSONObject.NULL. */
    public static <T> T readJson(JsonReader reader) throws IOException, JSONException {
        return (T) readValue(reader);
    }

    private static Object readValue(JsonReader reader) throws IOException, JSONException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                JSONObject object = new JSONObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                return new JSONArray(readList(reader));
            case NUMBER:
                return new JSONTokener(reader.nextString()).nextValue();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }

    public static JSONObject readJsonObject(JsonReader reader) throws IOException, JSONException {
        return readJson(reader);
    }

    /** Reads an array of values. */
    public static List readList(JsonReader reader) throws IOException, JSONException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(readValue(reader));
        }
        reader.endArray();
        return list;
    }

    public static ArrayList readStringList(JsonReader reader) throws IOException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(reader.nextString());
        }
        reader.endArray();
        return list;
    }

    // ---- parcel writing ----
    // A field header is one int, id | size << 16, or 0xFFFF0000 | id followed by the size when the
    // size is not known yet; begin* writes that form with a placeholder the matching end* fills in.
    // A null value writes no field.

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeFieldTag(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeHeaderField(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /** Returns the position after the placeholder, which end* takes back. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static int beginObject(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static int startHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    /** Writes the size of everything written since start into start's placeholder. */
    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void finishHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeString(value);
            endHeader(parcel, start);
        }
    }

    public static void writeStringField(Parcel parcel, int id, String value) {
        writeString(parcel, id, value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            endHeader(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeBundle(value);
            endHeader(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeStringList(value);
            endHeader(parcel, start);
        }
    }

    public static void writeList(Parcel parcel, int id, List value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeList(value);
            endHeader(parcel, start);
        }
    }

    public static void writeListField(Parcel parcel, int id, List value) {
        writeList(parcel, id, value);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeStringArray(value);
            endHeader(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeByteArray(value);
            endHeader(parcel, start);
        }
    }

    public static void writeBytes(Parcel parcel, int id, byte[] value) {
        writeByteArray(parcel, id, value);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeStrongBinder(value);
            endHeader(parcel, start);
        }
    }

    // ---- futures ----
    // Every future made here is a Promise seen through a ResultFuture (a Wrapper3), the two types
    // the callers cast it to. A function given to a chaining
    // member runs by its kind: a JsonConverter3 gives a future whose outcome becomes the result; a
    // Mapper, ValueFunction, JsonMapper or ObjectFunction gives the result itself.

    private static <F extends ListenableFuture> F wrap(Promise promise) {
        return (F) ResultFuture.from(promise);
    }

    private static void apply(Promise out, Object function, Object input) {
        try {
            if (function instanceof JsonConverter3) {
                out.setFuture(((JsonConverter3) function).convert(input));
            } else if (function instanceof Mapper) {
                out.set(((Mapper) function).apply(input));
            } else if (function instanceof ValueFunction) {
                out.set(((ValueFunction) function).apply(input));
            } else if (function instanceof JsonMapper) {
                out.set(((JsonMapper) function).convert(input));
            } else {
                out.set(((ObjectFunction) function).apply(input));
            }
        } catch (Throwable t) {
            out.setException(t);
        }
    }

    /**
     * Once input is done, completes out on executor: a value goes through function (or is kept as
     * it is when function is null or a failure type is given); a failure of the given type goes
     * through function instead, any other failure is passed on, and a cancellation cancels out.
     */
    private static Promise listen(ListenableFuture input, Object function, Class failureType, Executor executor, Promise out) {
        input.addListener(() -> {
            try {
                Object value = Promise.getUninterruptibly(input);
                if (function == null || failureType != null) {
                    out.set(value);
                } else {
                    apply(out, function, value);
                }
            } catch (CancellationException e) {
                out.cancel(false);
            } catch (Throwable t) {
                Throwable failure = t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t;
                if (failureType != null && failureType.isInstance(failure)) {
                    apply(out, function, failure);
                } else {
                    out.setException(failure);
                }
            }
        }, executor);
        return out;
    }

    public static <F extends ListenableFuture> F immediateFuture(Object value) {
        Promise promise = new Promise();
        promise.set(value);
        return wrap(promise);
    }

    public static <F extends ListenableFuture> F immediate(Object value) {
        return immediateFuture(value);
    }

    public static <F extends ListenableFuture> F immediateValue(Object value) {
        return immediateFuture(value);
    }

    /** A ResultFuture already set to value. */
    public static ResultFuture immediateResult(Object value) {
        ResultFuture result = new ResultFuture();
        result.set(value);
        return result;
    }

    public static <F extends ListenableFuture> F completed(Object value) {
        return immediateFuture(value);
    }

    public static <F extends ListenableFuture> F toFuture(Object value) {
        return immediateFuture(value);
    }

    public static <F extends ListenableFuture> F toOverlayEntry(AdOverlayManager ad) {
        return immediateFuture(ad);
    }

    public static <F extends ListenableFuture> F immediateFailedFuture(Throwable failure) {
        Promise promise = new Promise();
        promise.setException(failure);
        return wrap(promise);
    }

    public static <F extends ListenableFuture> F failedFuture(Throwable failure) {
        return immediateFailedFuture(failure);
    }

    public static <F extends ListenableFuture> F failed(Throwable failure) {
        return immediateFailedFuture(failure);
    }

    public static <F extends ListenableFuture> F immediateFailure(Throwable failure) {
        return immediateFailedFuture(failure);
    }

    public static <F extends ListenableFuture> F transform(ListenableFuture input, Object function, Executor executor) {
        return wrap(listen(input, function, null, executor, new Promise()));
    }

    public static <F extends ListenableFuture> F transformAsync(ListenableFuture input, Object function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <F extends ListenableFuture> F transformWith(ListenableFuture input, Object function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <F extends ListenableFuture> F transformResult(ListenableFuture input, Object function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <F extends ListenableFuture> F transformFuture(ListenableFuture input, Object function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <F extends ListenableFuture> F transformAsyncWith(ListenableFuture input, Object function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <F extends ListenableFuture> F applyTimeout(ListenableFuture input, Object function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <F extends ListenableFuture> F chain(ListenableFuture input, Object function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <F extends ListenableFuture> F chainAsync(ListenableFuture input, Object function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <F extends ListenableFuture> F chainSync(ListenableFuture input, Object function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <F extends ListenableFuture> F submitAsync(ListenableFuture input, Object function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <F extends ListenableFuture> F catching(ListenableFuture input, Class failureType, Object fallback, Executor executor) {
        return wrap(listen(input, fallback, failureType, executor, new Promise()));
    }

    public static <F extends ListenableFuture> F catchingAsync(ListenableFuture input, Class failureType, Object fallback, Executor executor) {
        return catching(input, failureType, fallback, executor);
    }

    public static <F extends ListenableFuture> F withFallback(ListenableFuture input, Class failureType, Object fallback, Executor executor) {
        return catching(input, failureType, fallback, executor);
    }

    public static <F extends ListenableFuture> F addCallback(ListenableFuture input, Class failureType, Object fallback, Executor executor) {
        return catching(input, failureType, fallback, executor);
    }

    /** Calls callback's onSuccess or onFailure on executor once future is done. */
    public static void addCallback(ListenableFuture future, CodecInfoSource callback, Executor executor) {
        future.addListener(new DispatchTask(0, future, callback), executor);
    }

    /**
     * The input's outcome, or a TimeoutException once the time is up, in which case the input is
     * cancelled.
     */
    public static <F extends ListenableFuture> F withTimeout(ListenableFuture input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        Promise out = new Promise();
        Future timer = scheduler.schedule(() -> {
            if (out.setException(new TimeoutException("Timed out: " + input))) {
                input.cancel(true);
            }
        }, timeout, unit);
        listen(input, null, null, Runnable::run, out).addListener(() -> timer.cancel(false), Runnable::run);
        return wrap(out);
    }

    /** Runs task on executor. */
    public static <F extends ListenableFuture> F submit(Callable task, Executor executor) {
        Promise out = new Promise();
        executor.execute(() -> {
            try {
                out.set(task.call());
            } catch (Throwable t) {
                out.setException(t);
            }
        });
        return wrap(out);
    }

    /** Runs task on executor, failing with a TimeoutException after timeoutMillis. */
    public static <F extends ListenableFuture> F submit(ScheduledExecutorService executor, Callable task, long timeoutMillis) {
        return withTimeout(submit(task, executor), timeoutMillis, TimeUnit.MILLISECONDS, executor);
    }

    /** Runs task on executor; the future task hands back gives the result. */
    public static <F extends ListenableFuture> F submitAsync(Callable task, Executor executor) {
        Promise out = new Promise();
        executor.execute(() -> {
            try {
                out.setFuture((ListenableFuture) task.call());
            } catch (Throwable t) {
                out.setException(t);
            }
        });
        return wrap(out);
    }

    /** Waits for the future, ignoring interrupts; a failure comes as an ExecutionException. */
    public static Object getUninterruptibly(ListenableFuture future) throws ExecutionException {
        return Promise.getUninterruptibly(future);
    }

    public static Object awaitResult(ListenableFuture future) throws ExecutionException {
        return Promise.getUninterruptibly(future);
    }

    /** As getUninterruptibly, with the failure's cause rethrown unchecked. */
    public static Object getResult(ListenableFuture future) {
        try {
            return Promise.getUninterruptibly(future);
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        }
    }

    public static Object getFromFuture(ListenableFuture future) {
        return getResult(future);
    }

    // ---- coroutines ----

    /**
     * Starts block as a coroutine of scope, as kotlinx's launch does. Bit 1 of defaults means no
     * context was given, bit 2 the default start; a lazy start leaves the job to be started later.
     */
    public static CoroutineJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, CoroutineFunction block, int defaults) {
        return start(scope, (defaults & 1) != 0 ? EmptyContextHolder.INSTANCE : context, (defaults & 2) == 0 && start == CoroutineStart.LAZY, block);
    }

    public static CoroutineJob launch(CoroutineScope scope, CoroutineFunction block) {
        return start(scope, EmptyContextHolder.INSTANCE, false, block);
    }

    private static CoroutineJob start(CoroutineScope scope, CoroutineContext context, boolean lazy, CoroutineFunction block) {
        CoroutineJob job = new CoroutineJob(ContextFactory.newContext(scope, context), (CoroutineFactory) block);
        if (!lazy) {
            job.start();
        }
        return job;
    }

    /** A future with the outcome of a launched coroutine: its value, or the failure it ended with. */
    public static <F extends ListenableFuture> F asListenableFuture(CoroutineJob job) {
        return wrap(job.completion);
    }

    /** A future done when the job is: with null, or with the cause the job failed or was cancelled with. */
    public static <F extends ListenableFuture> F asListenableFuture(Job job) {
        Promise out = new Promise();
        job.invokeOnCompletion(cause -> {
            if (cause == null) {
                out.set(null);
            } else {
                out.setException((Throwable) cause);
            }
            return null;
        });
        return wrap(out);
    }
}
