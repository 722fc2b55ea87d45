package unnamed;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Compare-and-set access to a Promise's fields: ReferenceUpdaters with field updaters, SafeHelper
 * under the promise's lock. The static part builds the load errors the listeners get, and holds
 * the shared manifest and advertising id state.
 */
public abstract class AtomicHelper {
    public static final String ERROR_DOMAIN = "ads";
    public static final String LOGGING_KEY = "ads_logging_enabled";

    /** Provides no component; wrapped where an optional component is absent. */
    public static final Provider3 DEFAULT = () -> null;

    public static final Object lock = new Object();
    public static boolean metadataLoaded;
    public static int manifestVersion;
    public static NamedVersion cachedInfo;

    public abstract boolean casHead(Promise promise, TaggedHolder expect, TaggedHolder update);

    public abstract boolean casValue(Promise promise, Object expect, Object update);

    public abstract boolean casState(Promise promise, Waiter expect, Waiter update);

    public abstract void lazySetNext(Waiter waiter, Waiter next);

    public abstract void lazySetThread(Waiter waiter, Thread thread);

    // Load errors.

    /** The error for code; a null message gives one naming the code. */
    public static ChainedErrorParcel buildError(int code, String message, ChainedErrorParcel cause) {
        return new ChainedErrorParcel(code, message != null ? message : "Error code " + code, ERROR_DOMAIN, cause, null);
    }

    public static ChainedErrorParcel buildEvent(int code, String message, ChainedErrorParcel cause) {
        return buildError(code, message, cause);
    }

    public static ChainedErrorParcel create(int code, String message, ChainedErrorParcel cause) {
        return buildError(code, message, cause);
    }

    public static ChainedErrorParcel createError(int code, String message, ChainedErrorParcel cause) {
        return buildError(code, message, cause);
    }

    public static ChainedErrorParcel event(int code, String message, ChainedErrorParcel cause) {
        return buildError(code, message, cause);
    }

    /**
     * A RequestWrapper gives back its request; another ErrorCodeException its code and message;
     * anything else is internal error 0 with the throwable's message.
     */
    public static ChainedErrorParcel toErrorParcel(Throwable error) {
        if (error instanceof RequestWrapper) {
            return ((RequestWrapper) error).request;
        }
        if (error instanceof ErrorCodeException) {
            return buildError(((ErrorCodeException) error).errorCode, error.getMessage(), null);
        }
        return buildError(0, error == null ? null : error.getMessage(), null);
    }

    public static ChainedErrorParcel toChainedError(Throwable error, Object requestInfo) {
        return toErrorParcel(error);
    }

    public static ChainedErrorParcel toAdError(Throwable error, Object settings) {
        return toErrorParcel(error);
    }

    // Checks.

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Returns value, or throws IllegalArgumentException naming it when it is negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static int log(int value, String name) {
        return checkNonNegative(value, name);
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** Whether the device can take the extra response option: Android 11 and later. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    // Shared state.

    /** Loads the stored id (as a kind 5 CodecAdapter reads it) once; refresh loads it again. */
    public static void initialize(Context context, boolean refresh) {
        synchronized (lock) {
            if (cachedInfo != null && !refresh) {
                return;
            }
        }
        try {
            NamedVersion info = new CodecAdapter(5, context).getAdInfo();
            synchronized (lock) {
                cachedInfo = info;
            }
        } catch (Throwable t) {
            Log.w(CoroutineUtils.TAG, "Stored id unavailable", t);
        }
    }

    /** The app's standby bucket where the platform has one, else the active bucket (10). */
    public static int queryState(Context context, Object reporter) {
        if (Build.VERSION.SDK_INT >= 28) {
            UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            if (manager != null) {
                return manager.getAppStandbyBucket();
            }
        }
        return 10;
    }

    public static void setLoggingEnabled(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(LOGGING_KEY, enabled).apply();
    }

    // Media.

    /** Keeps at most limit - offset bytes readable in reader. */
    public static void copyRange(long offset, ByteReader reader, long limit) {
        long allowed = Math.max(0L, limit - offset);
        if (reader.remaining() > allowed) {
            reader.setLimit(reader.position + (int) allowed);
        }
    }

    /**
     * Reads the SEI messages in reader and hands each closed-caption payload (registered user
     * data, type 4) to every output as one sample at timeUs.
     */
    public static void write(long timeUs, ByteReader reader, Config[] outputs) {
        while (reader.remaining() > 1) {
            int type = 0;
            int b;
            do {
                b = reader.readUnsignedByte();
                type += b;
            } while (b == 255 && reader.remaining() > 0);
            int size = 0;
            do {
                b = reader.readUnsignedByte();
                size += b;
            } while (b == 255 && reader.remaining() > 0);
            int next = reader.position + size;
            if (size < 0 || next > reader.limit) {
                reader.setPosition(reader.limit);
                return;
            }
            if (type == 4 && size >= 8) {
                int countryCode = reader.readUnsignedByte();
                int providerCode = reader.readUnsignedShort();
                int userIdentifier = providerCode == 49 ? reader.readInt() : 0;
                int userDataType = reader.readUnsignedByte();
                if (countryCode == 181 && (providerCode == 49 || providerCode == 47)
                        && (providerCode == 47 || userIdentifier == 1195456820) && userDataType == 3) {
                    // Provider 47 puts a length byte after the user data type.
                    if (providerCode == 47) {
                        reader.skip(1);
                    }
                    int ccCount = reader.readUnsignedByte() & 31;
                    reader.skip(1);
                    int length = ccCount * 3;
                    int start = reader.position;
                    for (Config output : outputs) {
                        reader.setPosition(start);
                        output.sampleData(length, reader);
                        output.sampleMetadata(timeUs, 1, length, 0, null);
                    }
                }
            }
            reader.setPosition(next);
        }
    }
}
