package unnamed;

import android.app.PendingIntent;

/**
 * The outcome of connecting to a service: an error code (0 for success), the intent that may
 * resolve the error, and a message.
 */
public final class SourceRef {
    public static final SourceRef READY = new SourceRef(0);

    public final int errorCode;
    public final PendingIntent resolution;
    public final String errorMessage;

    public SourceRef(int errorCode) {
        this(errorCode, null, null);
    }

    public SourceRef(int errorCode, String errorMessage) {
        this(errorCode, null, errorMessage);
    }

    public SourceRef(int errorCode, PendingIntent resolution, String errorMessage) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.errorMessage = errorMessage;
    }

    /** The name of a connection error code, or UNKNOWN_ERROR_CODE(code) for one it does not know. */
    public static String describeCode(int code) {
        switch (code) {
            case -1: return "UNKNOWN";
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 9: return "SERVICE_INVALID";
            case 10: return "DEVELOPER_ERROR";
            case 11: return "LICENSE_CHECK_FAILED";
            case 13: return "CANCELED";
            case 14: return "TIMEOUT";
            case 15: return "INTERRUPTED";
            case 16: return "API_UNAVAILABLE";
            case 17: return "SIGN_IN_FAILED";
            case 18: return "SERVICE_UPDATING";
            case 19: return "SERVICE_MISSING_PERMISSION";
            case 20: return "RESTRICTED_PROFILE";
            case 21: return "API_VERSION_UPDATE_REQUIRED";
            case 22: return "RESOLUTION_ACTIVITY_NOT_FOUND";
            case 23: return "API_DISABLED";
            case 24: return "API_DISABLED_FOR_CONNECTION";
            default: return "UNKNOWN_ERROR_CODE(" + code + ")";
        }
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + describeCode(this.errorCode) + ", resolution="
                + this.resolution + ", message=" + this.errorMessage + "}";
    }
}
