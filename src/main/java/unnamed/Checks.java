package unnamed;

import android.content.Context;

/**
 * One name for the precondition helpers: those of SharedHelpers are inherited, those of
 * ParcelUtils are passed on.
 */
public abstract class Checks extends SharedHelpers {

    public static void checkArgumentEmpty(boolean ok) {
        ParcelUtils.checkArgumentEmpty(ok);
    }

    public static void checkArgumentTrue(boolean ok) {
        ParcelUtils.checkArgumentTrue(ok);
    }

    public static void checkNotNullDefault(Object obj) {
        ParcelUtils.checkNotNullDefault(obj);
    }

    public static void checkNotNullWithCaller(Object obj, String msg) {
        ParcelUtils.checkNotNullWithCaller(obj, msg);
    }

    /** A null parameter fails naming the parameter and the calling method. */
    public static void checkNotNullParameter(Object obj, String paramName) {
        ParcelUtils.checkNotNullWithCaller(obj, paramName);
    }

    public static void checkRangeIndices(int start, int end, int length) {
        ParcelUtils.checkRangeIndices(start, end, length);
    }

    /** Fails for an unset builder requirement, naming its class. */
    public static void checkRequirement(Object obj, Class clazz) {
        ParcelUtils.checkNotNullOfClass(obj, clazz);
    }

    public static void checkState(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateNotNull(Object obj) {
        ParcelUtils.checkStateNotNull(obj);
    }

    public static void checkNotNullNoMessage(Object obj) {
        ParcelUtils.checkNotNullNoMessage(obj);
    }

    public static void notNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
    }

    /** A signal holder of the given kind for context; the request id and parcel travel separately. */
    public static SignalHolder createHolder(Context context, int requestId, int kind, AdRequestParcel request) {
        return SharedHelpers.createAdapter(kind, context);
    }

    /** The shared remote module loader for context; failures come as RemoteLoadException. */
    public static ModuleLoader forContext(Context context) throws RemoteLoadException {
        return getSharedInstance(context);
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        handleCoroutineException(context, exception);
    }
}
