package unnamed;

/**
 * Marks an object that follows an ad's load and display state. Each event is ignored unless the
 * listener overrides it.
 */
public interface AdStateListener {
    default void onAdImpression() {
    }

    default void onAdLoaded2() {
    }

    /** The request failed with a 1-based error code. */
    default void onRequestError(int errorCode) {
    }

    default void onAdExited() {
    }

    default void onAdRendered() {
    }

    /** The load starts now; its timeout, if any, counts from here. */
    default void startTimeout() {
    }
}
