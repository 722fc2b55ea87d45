package unnamed;

/**
 * Told of the full-screen overlay's life: created, started, resumed, paused, closing, and closed
 * with the reason.
 */
public interface FullScreenListener {
    void onOverlayCreated();

    void onOverlayStarted();

    void onOverlayResumed();

    void onOverlayPaused();

    void onOverlayClosing();

    void onOverlayClosed(int reason);
}
