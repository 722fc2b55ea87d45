package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.unity3d.ads.UnityAds;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers shared by the coroutine, signal, error and media code.
 */
public final class CoroutineUtils {
    public static final String TAG = "Ads";

    /** Supply the shared coroutine dispatcher and the empty coroutine context. */
    public static final Provider3 dispatcherFactory = () -> ConstantsHolder.first;
    public static final Provider3 helperFactory = () -> EmptyContext.INSTANCE;

    /** Where fetch posts its request; empty until the setting is given. */
    public static final ConfigFlag SIGNAL_CONFIG_URL = new ConfigFlag("signal_config_url", "", "");

    private CoroutineUtils() {
    }

    // Logging.

    public static void log(int code, String tag, Throwable throwable) {
        Log.w(TAG, tag + " (" + code + ")", throwable);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }

    public static void report(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void fail(String message) {
        Log.w(TAG, message);
    }

    // Setup and checks.

    /** Makes sure the shared flag values are set up from this context before a load. */
    public static void bindContext(Context context, String adUnitId) {
        new AppInitializer(1, context).get();
    }

    /** Sets up the shared flag values and records whether requests run in test mode. */
    public static void applyTestMode(Context context, boolean testMode) {
        new AppInitializer(1, context).get();
        SharedDefaults.INSTANCE.options.debugMode = testMode;
    }

    /** True when both server parameters are non-empty. */
    public static boolean areValid(String first, String second) {
        return !TextUtils.isEmpty(first) && !TextUtils.isEmpty(second);
    }

    /** True when the expected text is set and equals the given one. */
    public static boolean matches(String expected, String given) {
        return !TextUtils.isEmpty(expected) && expected.equals(given);
    }

    /** True when the request flags hold a non-zero value for the touch key. */
    public static boolean isAllowedKey(JSONObject flags) {
        return flags != null && flags.optInt("touch", 1) != 0;
    }

    /** Eligible when the ad unit is set and the app holds the network permission. */
    public static boolean isAdUnitEligible(Context context, String adUnit) {
        return !TextUtils.isEmpty(adUnit) && context.checkCallingOrSelfPermission(
                android.Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    /** As above, for the ad unit an ad config names by its ad id. */
    public static boolean isAdUnitEligible(Context context, AdConfig2 adUnit) {
        return adUnit != null && isAdUnitEligible(context, adUnit.adId);
    }

    /** An overlay window needs the overlay permission unless the settings turn the check off. */
    public static boolean hasPermission(Context context, JSONObject settings) {
        if (settings != null && !settings.optBoolean("overlay_permission_required", true)) {
            return true;
        }
        return context.checkCallingOrSelfPermission(android.Manifest.permission.SYSTEM_ALERT_WINDOW)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static WindowManager.LayoutParams createOverlayParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-2, -2, 2038, 520, -3);
        params.gravity = 8388659;
        return params;
    }

    /** The platform services version must reach the required one. */
    public static boolean checkVersion(int requiredVersion) {
        Context context = SharedDefaults.INSTANCE.options.context;
        return context != null && PlayServicesUtil.getPackageVersionCode(context) >= requiredVersion;
    }

    /** Fails when block is not a function of the given arity. */
    public static void checkArity(int arity, Object block) {
        if (!(block instanceof CoroutineFunction) || arity != 2) {
            throw new ClassCastException(String.valueOf(block) + " cannot be cast to a function of arity " + arity);
        }
    }

    // Config and preferences.

    /** The slot name the config maps for this ad unit, or the slot name itself. */
    public static String resolveSlotKey(JSONObject config, String slot, String adUnitId) {
        JSONObject units = config == null ? null : config.optJSONObject(adUnitId);
        return units == null ? slot : units.optString(slot, slot);
    }

    /** Reads every preference of the named file into a bundle; unsupported types are left out. */
    public static Bundle readBundle(Context context, String name) {
        SharedPreferences prefs = name == null
                ? android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(name, 0);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(entry.getKey(), (Float) value);
            }
        }
        return bundle;
    }

    public static Bundle loadBundle(Context context, String name) {
        return readBundle(context, name);
    }

    public static Bundle getConfigValue(Context context, String name) {
        return readBundle(context, name);
    }

    // Signals.

    public static JSONObject buildAdSignals(Context context, Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> nonClickableViews, View view, ImageView.ScaleType scaleType) {
        JSONObject json = new JSONObject();
        try {
            json.put("assets", describeViews(context, assetViews));
            json.put("non_clickable", describeViews(context, nonClickableViews));
            if (scaleType != null) {
                json.put("scale_type", scaleType.name());
            }
            if (view != null) {
                json.put("view", describeView(context, view));
            }
        } catch (JSONException e) {
            logError("signals", e);
        }
        return json;
    }

    public static JSONObject buildWindowInfo(Context context, View view) {
        JSONObject json = new JSONObject();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        try {
            json.put("width", toDp(context, metrics.widthPixels));
            json.put("height", toDp(context, metrics.heightPixels));
            if (view != null) {
                json.put("attached", view.isAttachedToWindow());
            }
        } catch (JSONException e) {
            logError("window", e);
        }
        return json;
    }

    public static JSONObject buildViewMetrics(View view) {
        JSONObject json = new JSONObject();
        if (view == null) {
            return json;
        }
        try {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            json.put("x", location[0]);
            json.put("y", location[1]);
            json.put("width", view.getWidth());
            json.put("height", view.getHeight());
            json.put("alpha", (double) view.getAlpha());
        } catch (JSONException e) {
            logError("metrics", e);
        }
        return json;
    }

    public static JSONObject buildLayoutInfo(Context context, View view) {
        JSONObject json = new JSONObject();
        if (view == null) {
            return json;
        }
        try {
            Rect visible = new Rect();
            json.put("visible", view.getGlobalVisibleRect(visible));
            json.put("visible_width", toDp(context, visible.width()));
            json.put("visible_height", toDp(context, visible.height()));
            json.put("shown", view.isShown());
        } catch (JSONException e) {
            logError("layout", e);
        }
        return json;
    }

    public static JSONObject buildClickInfo(String viewKey, Context context, Point down, Point up) {
        JSONObject json = new JSONObject();
        try {
            if (viewKey != null) {
                json.put("asset_id", viewKey);
            }
            if (down != null) {
                json.put("down_x", toDp(context, down.x));
                json.put("down_y", toDp(context, down.y));
            }
            if (up != null) {
                json.put("x", toDp(context, up.x));
                json.put("y", toDp(context, up.y));
            }
        } catch (JSONException e) {
            logError("click", e);
        }
        return json;
    }

    private static JSONObject describeViews(Context context, Map<String, WeakReference<View>> views)
            throws JSONException {
        JSONObject json = new JSONObject();
        if (views != null) {
            for (Map.Entry<String, WeakReference<View>> entry : views.entrySet()) {
                View view = entry.getValue().get();
                if (view != null) {
                    json.put(entry.getKey(), describeView(context, view));
                }
            }
        }
        return json;
    }

    private static JSONObject describeView(Context context, View view) throws JSONException {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        JSONObject json = new JSONObject();
        json.put("x", toDp(context, location[0]));
        json.put("y", toDp(context, location[1]));
        json.put("width", toDp(context, view.getWidth()));
        json.put("height", toDp(context, view.getHeight()));
        return json;
    }

    private static int toDp(Context context, int pixels) {
        return Math.round(pixels / context.getResources().getDisplayMetrics().density);
    }

    /**
     * Posts the request to the signal config endpoint. A failed connection or a non-200 answer
     * gives a result without a payload.
     */
    public static FetchResult fetch(Context context, int trigger, String name, String hash, Object logger) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL((String) SharedDefaults.INSTANCE.options.get(SIGNAL_CONFIG_URL)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            JSONObject body = new JSONObject().put("trigger", trigger).put("name", name).put("hash", hash)
                    .put("package", context.getPackageName());
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            int code = connection.getResponseCode();
            if (code != 200) {
                return new FetchResult(code, null);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new FetchResult(code, out.toByteArray());
        } catch (Exception e) {
            logError("fetch", e);
            return new FetchResult(-1, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Runs task on a new background thread. */
    public static void start(Runnable task) {
        new Thread(task, TAG).start();
    }

    /** Runs task's get on a new background thread; its result is not kept. */
    public static void start(DiskTask task) {
        start((Runnable) task::get);
    }

    // Unity errors.

    public static Container createLoadError(UnityAds.UnityAdsLoadError error, String message) {
        return new Container(UnityErrorMappings.$SwitchMap$com$unity3d$ads$UnityAds$UnityAdsLoadError[error.ordinal()],
                message, UnityMediationAdapter.ADAPTER_ERROR_DOMAIN, null);
    }

    public static Container createAdError(UnityAds.UnityAdsLoadError error, String message) {
        return createLoadError(error, message);
    }

    public static Container createShowError(UnityAds.UnityAdsShowError error, String message) {
        return new Container(UnityErrorMappings.$SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError[error.ordinal()],
                message, UnityMediationAdapter.ADAPTER_ERROR_DOMAIN, null);
    }

    public static Container wrap(UnityAds.UnityAdsShowError error, String message) {
        return createShowError(error, message);
    }

    public static Container toAdError(UnityAds.UnityAdsShowError error, String message) {
        return createShowError(error, message);
    }

    public static Container createError(UnityAds.UnityAdsInitializationError error, String message) {
        return new Container(UnityErrorMappings.$SwitchMap$com$unity3d$ads$UnityAds$UnityAdsInitializationError[error.ordinal()],
                message, UnityMediationAdapter.ADAPTER_ERROR_DOMAIN, null);
    }

    // Coroutine contexts.

    public static ContextElement contextGet(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContext contextMinusKey(ContextElement element, ContextKey key) {
        return element.getKey().equals(key) ? EmptyContext.INSTANCE : element;
    }

    /** Adding to the empty context gives the other context; a same-key element is replaced. */
    public static CoroutineContext contextPlus(ContextElement element, CoroutineContext context) {
        if (element == EmptyContext.INSTANCE) {
            return context;
        }
        if (context == EmptyContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, ADD_ELEMENT);
    }

    /** Folds one element onto a context, replacing any element with the same key. */
    private static final CoroutineFunction ADD_ELEMENT = (acc, added) -> {
            CoroutineContext rest = ((CoroutineContext) acc).minusKey(((ContextElement) added).getKey());
            return rest == EmptyContext.INSTANCE ? added : new Combined(rest, (ContextElement) added);
        };

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return contextGet(element, key);
    }

    public static CoroutineContext removeKey(ContextElement element, ContextKey key) {
        return contextMinusKey(element, key);
    }

    public static CoroutineContext combine(ContextElement element, CoroutineContext context) {
        return contextPlus(element, context);
    }

    /** A context of more than one element: left holds the earlier ones. */
    static final class Combined implements CoroutineContext {
        final CoroutineContext left;
        final ContextElement element;

        Combined(CoroutineContext left, ContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public Object fold(Object initial, CoroutineFunction operation) {
            return operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public ContextElement get(ContextKey key) {
            ContextElement found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public CoroutineContext minusKey(ContextKey key) {
            if (element.get(key) != null) {
                return left;
            }
            CoroutineContext rest = left.minusKey(key);
            return rest == left ? this : rest == EmptyContext.INSTANCE ? element : new Combined(rest, element);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return context == EmptyContext.INSTANCE ? this : (CoroutineContext) context.fold(this, ADD_ELEMENT);
        }
    }

    // Collections, text and numbers.

    /** Removes every element of collection from set; true when the set changed. */
    public static boolean removeAll(Set set, Collection collection) {
        boolean changed = false;
        for (Object item : collection) {
            changed |= set.remove(item);
        }
        return changed;
    }

    /** A live view of the elements of set that pass predicate. */
    public static Set filter(Set set, Predicate predicate) {
        Set result = new HashSet();
        for (Object item : set) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Iterator it = set.iterator(); it.hasNext(); ) {
            Object item = it.next();
            hash += item == null ? 0 : item.hashCode();
        }
        return hash;
    }

    public static void attachSpan(Spannable text, Object span, int start, int end) {
        text.setSpan(span, start, end, 33);
    }

    /** Splits on anything that is not a letter or digit; keepCase false lower-cases the words. */
    public static String[] splitWords(String text, boolean keepCase) {
        if (text == null) {
            return new String[0];
        }
        String source = keepCase ? text : text.toLowerCase(java.util.Locale.ROOT);
        String trimmed = source.replaceAll("[^\\p{L}\\p{Nd}]+", " ").trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split(" ");
    }

    /** The word's hash for the rolling shingle hash: its UTF-8 bytes folded with 31. */
    public static int hashWord(String word) {
        int hash = 0;
        for (byte b : word.getBytes(StandardCharsets.UTF_8)) {
            hash = hash * 31 + (b & 255);
        }
        return hash & Integer.MAX_VALUE;
    }

    /** value / divisor rounded toward negative infinity. */
    public static long divide(long value, long divisor) {
        return Math.floorDiv(value, divisor);
    }

    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    public static Object readTypedObject(Parcel source, Parcelable.Creator creator) {
        return source.readInt() == 0 ? null : creator.createFromParcel(source);
    }

    // ID3 tags.

    /**
     * Drops the zero byte after each 0xFF in the next length bytes, in place, and returns the new
     * length.
     */
    public static int removeUnsynchronization(int length, ByteReader reader) {
        byte[] data = reader.data;
        int start = reader.position;
        int out = start;
        for (int i = start; i < start + length; i++) {
            data[out++] = data[i];
            if ((data[i] & 255) == 255 && i + 1 < start + length && data[i + 1] == 0) {
                i++;
            }
        }
        return out - start;
    }

    /**
     * Walks the frame headers from the reader's position, without moving it, and tells whether
     * every frame size fits the tag. sizeHack reads version 4 sizes as plain integers.
     */
    public static boolean tryRead(ByteReader reader, int version, int headerSize, boolean sizeHack) {
        int start = reader.position;
        try {
            while (reader.remaining() >= headerSize) {
                int id;
                long size;
                if (version >= 3) {
                    id = reader.readInt();
                    size = reader.readInt() & 0xFFFFFFFFL;
                    reader.skip(2);
                } else {
                    id = reader.readUnsignedInt24();
                    size = reader.readUnsignedInt24();
                }
                if (id == 0 && size == 0) {
                    return true;
                }
                if (version == 4 && !sizeHack) {
                    if ((size & 0x808080L) != 0) {
                        return false;
                    }
                    size = (size & 0xFF) | ((size >> 8) & 0xFF) << 7 | ((size >> 16) & 0xFF) << 14
                            | ((size >> 24) & 0xFF) << 21;
                }
                if (size > reader.remaining()) {
                    return false;
                }
                reader.skip((int) size);
            }
            return true;
        } finally {
            reader.setPosition(start);
        }
    }

    /**
     * Reads one frame. Picture frames become ByteFrames; any other frame, and the zero padding
     * after the last frame, is skipped and read as null.
     */
    public static BaseParcelable readFrame(int version, ByteReader reader, boolean sizeHack, int headerSize,
            Object predicate) {
        int id0 = reader.readUnsignedByte();
        int id1 = reader.readUnsignedByte();
        int id2 = reader.readUnsignedByte();
        int id3 = version >= 3 ? reader.readUnsignedByte() : 0;
        int size;
        if (version == 4) {
            size = reader.readInt();
            if (!sizeHack) {
                size = (size & 0xFF) | ((size >> 8) & 0xFF) << 7 | ((size >> 16) & 0xFF) << 14
                        | ((size >> 24) & 0xFF) << 21;
            }
        } else if (version == 3) {
            size = reader.readInt();
        } else {
            size = reader.readUnsignedInt24();
        }
        if (version >= 3) {
            reader.skip(2);
        }
        if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 && size == 0) {
            reader.setPosition(reader.limit);
            return null;
        }
        int next = reader.position + size;
        if (size < 0 || next > reader.limit) {
            reader.setPosition(reader.limit);
            return null;
        }
        try {
            boolean picture = version == 2 ? id0 == 'P' && id1 == 'I' && id2 == 'C'
                    : id0 == 'A' && id1 == 'P' && id2 == 'I' && id3 == 'C';
            if (!picture || size < 4) {
                return null;
            }
            byte[] body = new byte[size];
            reader.readBytes(body, 0, size);
            int mimeEnd = version == 2 ? 4 : indexOfZero(body, 1, 1) + 1;
            String mime = version == 2 ? "image/" + new String(body, 1, 3, StandardCharsets.ISO_8859_1).toLowerCase()
                    : new String(body, 1, mimeEnd - 2, StandardCharsets.ISO_8859_1);
            int pictureType = mimeEnd < size ? body[mimeEnd] & 255 : 0;
            // The first byte names the description's encoding: 1 and 2 are UTF-16, ended by two
            // zero bytes, 3 is UTF-8 and any other Latin-1.
            int width = body[0] == 1 || body[0] == 2 ? 2 : 1;
            int descEnd = Math.min(size, indexOfZero(body, Math.min(size, mimeEnd + 1), width));
            String description = new String(body, Math.min(size, mimeEnd + 1), Math.max(0, descEnd - mimeEnd - 1),
                    body[0] == 1 ? StandardCharsets.UTF_16 : body[0] == 2 ? StandardCharsets.UTF_16BE
                    : body[0] == 3 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
            byte[] data = java.util.Arrays.copyOfRange(body, Math.min(size, descEnd + width), size);
            return new ByteFrame(mime, description, pictureType, data);
        } finally {
            reader.setPosition(next);
        }
    }

    private static int indexOfZero(byte[] data, int from, int width) {
        for (int i = from; i + width <= data.length; i += width) {
            if (data[i] == 0 && data[i + width - 1] == 0) {
                return i;
            }
        }
        return data.length;
    }
}
