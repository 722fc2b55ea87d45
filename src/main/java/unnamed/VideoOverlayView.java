package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * The frame a page's video plays in, laid over the ad at the bounds the page gives. listener is
 * the video view inside it; url and urls are the source the page set last.
 */
public final class VideoOverlayView extends FrameLayout {
    public final AdContainerView adContainer;
    public final int windowId;
    public final boolean closeButtonVisible;
    public final EventStore store;
    public final JsonConfig3 config;
    public HostCallbacks listener;
    public String url;
    public String[] urls;
    /** The frame the video is shown in, and the backdrop under it; both take the controls' colour. */
    public final FrameLayout primaryView;
    public final View secondaryView;
    /** Stops the video host's progress poll when the overlay is torn down. */
    public final Stopper stopper = new Stopper();

    public VideoOverlayView(Context context, AdContainerView adContainer, int windowId, boolean closeButtonVisible,
                            EventStore store, JsonConfig3 config) {
        super(context);
        this.adContainer = adContainer;
        this.windowId = windowId;
        this.closeButtonVisible = closeButtonVisible;
        this.store = store;
        this.config = config;
        this.secondaryView = new View(context);
        addView(this.secondaryView, new FrameLayout.LayoutParams(-1, -1));
        this.primaryView = new FrameLayout(context);
        addView(this.primaryView, new FrameLayout.LayoutParams(-1, -1));
    }

    /** Frees what the overlay holds once its host is destroyed: its views, host and source. */
    public void release() {
        removeAllViews();
        this.listener = null;
        this.url = null;
        this.urls = null;
    }

    public final class Stopper {
        /** Cancels the poll of the host's receiver; a host without one has nothing to stop. */
        public void stop() {
            HostCallbacks host = listener;
            ResultReceiver receiver = host instanceof BannerHost ? ((BannerHost) host).receiver
                    : host instanceof InterstitialHost ? ((InterstitialHost) host).receiver : null;
            if (receiver != null) {
                receiver.timedNotifier.cancel();
            }
        }
    }

    /** Places the frame at x, y in its parent with the given size, all in pixels. */
    public void setLayoutBounds(int x, int y, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.setMargins(x, y, 0, 0);
        setLayoutParams(params);
        requestLayout();
    }

    /** Tells the page of a video event, such as a missing source. */
    public void sendEvent(String event) {
        HashMap params = new HashMap();
        params.put("event", event);
        this.adContainer.notifyEvent("onVideoEvent", params);
    }

    /** Stops the video and removes it, so the next source starts afresh. */
    public void reset() {
        HostCallbacks video = this.listener;
        if (video != null) {
            video.destroy();
            removeView(video);
            this.listener = null;
        }
        this.url = null;
        this.urls = null;
    }
}
