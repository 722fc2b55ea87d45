package unnamed;

/** Hears of errors; a listener overrides the error callbacks it cares about, the rest do nothing. */
public interface ErrorListener {
    /** The service refused the connection for the given cause. */
    default void onAuthError(int cause) {
    }

    default void onRemoteError(ResultInfo result) {
    }

    /** A request failed with error. */
    default void onErrorResponse(RequestError error) {
    }
}
