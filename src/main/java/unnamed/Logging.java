package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.Pair;

import java.io.Serializable;
import java.util.Objects;

/**
 * Logging switches, error building and Bundle and Parcel helpers.
 */
public final class Logging {
    public static final String TAG = "Ads";

    /**
     * Supply the graph's adapter registry (AdapterLoader records the adapters' versions in it),
     * which is also the store its event sessions are written to (the state source reads it).
     */
    public static final Provider3 defaultLogger = ServiceRegistry::new;
    /** Supply the shared logger. */
    public static final Provider3 debugLogger = () -> AppGlobals.INSTANCE.logger;

    private Logging() {
    }

    /** True from Android 7.0, where the platform features the callers check exist. */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isDebugMode() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    /**
     * The signal program level this device asks for: its API level. The logger is the one the
     * caller reports the fetch with; the level itself is read without failing.
     */
    public static int computeLevel(Context context, AudioTrackLauncher logger) {
        return Build.VERSION.SDK_INT;
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static int log(int value, String name) {
        return AtomicHelper.checkNonNegative(value, name);
    }

    public static ChainedErrorParcel createError(int code, String message, ChainedErrorParcel cause) {
        return AtomicHelper.buildError(code, message, cause);
    }

    /** The error for code, with request as its cause. */
    public static ChainedErrorParcel tagRequest(int code, ChainedErrorParcel request) {
        return AtomicHelper.buildError(code, request == null ? null : request.message, request);
    }

    /** A bundle of the pairs; values of types a Bundle cannot hold are left out. */
    public static Bundle bundleOf(Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        return bundle;
    }

    /** Both null, or the same keys with equal values; nested bundles are compared the same way. */
    public static boolean bundlesEqual(Bundle first, Bundle second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (!first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            Object a = first.get(key);
            Object b = second.get(key);
            if (a instanceof Bundle && b instanceof Bundle) {
                if (!bundlesEqual((Bundle) a, (Bundle) b)) {
                    return false;
                }
            } else if (!Objects.deepEquals(a, b)) {
                return false;
            }
        }
        return true;
    }

    /** Writes a presence flag, then the value when there is one. */
    public static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
