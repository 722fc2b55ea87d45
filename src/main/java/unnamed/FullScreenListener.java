package unnamed;

/**
 * Told of the full-screen overlay's life: created, started, resumed, paused, closing, and closed
 * with the reason. A listener overrides the events it cares about; the rest do nothing.
 */
public interface FullScreenListener {
    default void onOverlayCreated() {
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
}
