package unnamed;

import android.os.RemoteException;

/**
 * Told of the full-screen overlay's life: created, started, resumed, paused, closing, and closed
 * with the reason; and of the ad's full-screen content: shown, dismissed, failed, impression.
 * A listener overrides the events it cares about; the rest do nothing.
 */
public interface FullScreenListener extends SignalsConfig {
    default void onOverlayCreated() {
    }

    default void onOverlayOpened() {
    }

    default void onOverlayStarted() {
    }

    default void onOverlayResumed() {
    }

    default void onOverlayPaused() {
    }

    default void onOverlayClosing() {
    }

    default void onOverlayClosed(int reason) {
    }

    /** The ad is loaded and ready to be shown. */
    default void onAdReady() {
    }

    /** The ad's full-screen content was shown. */
    default void onShown() {
    }

    /** The ad's full-screen content was dismissed. */
    default void onDismissed() {
    }

    /** The ad could not be shown; code tells why. */
    default void onAdFailedEvent(int code) throws RemoteException {
    }

    default void onAdImpressionEvent() throws RemoteException {
    }
}
