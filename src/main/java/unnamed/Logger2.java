package unnamed;

import android.util.Log;

/**
 * Static logging through android.util.Log under one tag. The forms without arguments stand where
 * a call's message was dropped and log a fixed marker line at their level.
 */
public final class Logger2 {
    public static final String TAG = "Logger2";
    public static final String MARKER = "(no message)";

    private Logger2() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static boolean isVerboseEnabled() {
        return isLoggable(Log.VERBOSE);
    }

    public static boolean isVerbose() {
        return isVerboseEnabled();
    }

    // ---- verbose ----

    public static void logVerbose(String message) {
        Log.v(TAG, message);
    }

    public static void verbose(String message) {
        logVerbose(message);
    }

    public static void detail(String message) {
        logVerbose(message);
    }

    public static void logVerboseMarker() {
        logVerbose(MARKER);
    }

    public static void trace() {
        logVerbose(MARKER);
    }

    // ---- debug ----

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        logDebug(message);
    }

    public static void log(String message) {
        logDebug(message);
    }

    public static void logMessage(String message) {
        logDebug(message);
    }

    public static void Output(String message) {
        logDebug(message);
    }

    public static void logDebugMarker() {
        logDebug(MARKER);
    }

    // ---- info ----

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void info(String message) {
        logInfo(message);
    }

    public static void logInfo() {
        logInfo(MARKER);
    }

    public static void info() {
        logInfo(MARKER);
    }

    // ---- warn ----

    public static void logWarn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message) {
        logWarn(message);
    }

    public static void logWarning(String message) {
        logWarn(message);
    }

    public static void logWarnException(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logWarnMarker() {
        logWarn(MARKER);
    }

    public static void warn() {
        logWarn(MARKER);
    }

    // ---- error ----

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        logError(message, error);
    }

    public static void logException(String message, Throwable error) {
        logError(message, error);
    }

    public static void logErrorMarker() {
        logError(MARKER);
    }

    public static void logError() {
        logError(MARKER);
    }

    public static void error() {
        logError(MARKER);
    }

    public static void logErrorMessage() {
        logError(MARKER);
    }

    public static void logFailure() {
        logError(MARKER);
    }

    public static void logCaughtError() {
        logError(MARKER);
    }

    public static void logParseFailure() {
        logError(MARKER);
    }

    public static void logRemoteError() {
        logError(MARKER);
    }

    public static void logRemoteFailure() {
        logError(MARKER);
    }

    public static void onAdapterCallFailed() {
        logError(MARKER);
    }

    public static void onRemoteCallFailed() {
        logError(MARKER);
    }

    public static void reportError() {
        logError(MARKER);
    }

    public static void traceError() {
        logError(MARKER);
    }
}
