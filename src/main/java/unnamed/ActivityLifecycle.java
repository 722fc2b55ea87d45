package unnamed;

import java.util.HashMap;

/**
 * The ad web view as the tasks that drive it see it: events sent to its page, overlays attached
 * to it, and its pause and release once it has left the window.
 */
public interface ActivityLifecycle {
    void dispatchEvent(String name, HashMap<String, Object> data);

    void attachOverlay(OverlayAttachment attachment);

    /** Readies the view to be taken out of its container. */
    void prepareForRemoval();

    VideoPlayerBridge getPlayerBridge();

    boolean isAttachedToWindow();

    void onPause();

    void releaseResources();
}
