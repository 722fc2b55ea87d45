/*
 * Writes debug messages to logcat under one fixed tag, each formatted with the current thread id,
 * the calling class and method, and the message. The caller is found by walking the stack for the
 * first frame outside this class.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class DebugLog {
    /**
     * Evaluated once when the class loads, so a later change to the log level does not affect
     * logDebug.
     */
    public static final boolean debugEnabled = Log.isLoggable(StringDecoder.decode(-89764816484405L), Log.VERBOSE);
    public static final String ownClassName = DebugLog.class.getName();

    public static void logDebug(String format, Object... args) {
        if (debugEnabled) {
            logWithCaller(format, args);
        }

    }

    public static void logWithCaller(String format, Object... args) {
        String message = String.format(Locale.US, format, args);
        StackTraceElement[] stackTrace = (new Throwable()).fillInStackTrace().getStackTrace();

        // Kept as the caller text if no frame outside this class is found.
        String caller = StringDecoder.decode(-89721866811445L);

        // The search starts at frame 2 and takes the first frame whose class is not DebugLog.
        for (int index = 2; index < stackTrace.length; ++index) {
            if (!stackTrace[index].getClassName().equals(ownClassName)) {
                String className = stackTrace[index].getClassName();

                // Characters 46 and 36 are '.' and '$', so a.b.Outer$Inner is reduced to Inner.
                className = className.substring(className.lastIndexOf(46) + 1);
                String simpleName = className.substring(className.lastIndexOf(36) + 1);
                String methodName = stackTrace[index].getMethodName();
                caller = StringHelpers.appendStringAndBuild(-89661737269301L, StringHelpers.newBuilderWith(simpleName), methodName);
                break;
            }
        }

        Locale locale = Locale.US;
        Object[] formatArgs = new Object[]{Thread.currentThread().getId(), caller, message};
        Log.d(StringDecoder.decode(-89764816484405L), String.format(locale, StringDecoder.decode(-89670327203893L), formatArgs));
    }

    /** Logs a failure whose message the caller left out. */
    public static void logFailure() {
        Logger2.logErrorMarker();
    }

    /** Logs, when debug logging is on, an event whose message the caller left out. */
    public static void log() {
        if (debugEnabled) {
            Logger2.logDebugMarker();
        }
    }
}
