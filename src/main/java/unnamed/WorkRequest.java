package unnamed;

/** Builds the parcel form of a request error from its code, with the code's text by default. */
public final class WorkRequest {
    private WorkRequest() {
    }

    /** Code 0 internal error, 1 invalid request, 2 network error, 3 no fill. */
    public static ChainedErrorParcel create(int code, String message, String domain) {
        if (message == null) {
            switch (code) {
                case 1:
                    message = "Invalid request.";
                    break;
                case 2:
                    message = "Network error.";
                    break;
                case 3:
                    message = "No fill.";
                    break;
                default:
                    message = "Internal error.";
                    break;
            }
        }
        return new ChainedErrorParcel(code, message, domain == null ? "" : domain, null, null);
    }
}
