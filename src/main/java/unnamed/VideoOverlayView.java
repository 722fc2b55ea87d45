package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * The frame a page's video plays in, laid over the ad at the bounds the page gives. listener is
 * the video view inside it, made with the overlay; its receiver (Events) passes what the video
 * reports on to the page. url and urls are the source the page set last.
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
        addVideoView();
    }

    /** Puts a new video view, reporting to the page, in the frame. */
    public final void addVideoView() {
        this.listener = new PlayerVideoView(getContext(), this.config, this.adContainer);
        this.listener.setListener(new Events());
        this.primaryView.addView(this.listener, new FrameLayout.LayoutParams(-1, -1, 17));
    }

    /**
     * The video view's receiver: each report goes to the page as its video event (DomCommandHandler's
     * name and key) with the event name and the report's key and value pairs.
     */
    public final class Events extends ResultReceiver {
        @Override
        public void send(String event, String[] params) {
            HashMap map = new HashMap();
            map.put(StringDecoder.decode(-707720416065589L), event);
            for (int i = 0; i + 1 < params.length; i += 2) {
                map.put(params[i], params[i + 1]);
            }
            adContainer.notifyEvent(StringDecoder.decode(-707806315411509L), map);
        }

        /** The position in seconds while the video plays. */
        @Override
        public void tick() {
            HostCallbacks video = listener;
            if (video != null) {
                send("timeupdate", new String[] {"time", Float.toString(video.getCurrentPosition() / 1000.0F)});
            }
        }

        @Override
        public void initialize() {
            report("initialize");
        }

        @Override
        public void show() {
            report("show");
        }

        @Override
        public void start() {
            report("start");
        }

        @Override
        public void stop() {
            report("stop");
        }

        @Override
        public void restart() {
            report("restart");
        }

        @Override
        public void onSizeChanged(int width, int height) {
            send("canplay", new String[] {"width", Integer.toString(width), "height", Integer.toString(height)});
        }

        @Override
        public void onBegin() {
            report("playing");
        }

        @Override
        public void onUpdate() {
            tick();
        }

        @Override
        public void onFinish() {
            HostCallbacks video = listener;
            send("ended", new String[] {"duration", Float.toString(video == null ? 0.0F : video.getDuration() / 1000.0F)});
        }

        @Override
        public void onReset() {
            report("emptied");
        }

        @Override
        public void onShow() {
            report("show");
        }

        @Override
        public void onPlay() {
            report("play");
        }

        @Override
        public void onPause() {
            report("pause");
        }

        @Override
        public void onRewarded() {
            report("rewarded");
        }

        @Override
        public void onDismiss() {
            report("dismiss");
        }

        @Override
        public void onClose() {
            report("close");
        }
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
        params.put(StringDecoder.decode(-707720416065589L), event);
        this.adContainer.notifyEvent(StringDecoder.decode(-707806315411509L), params);
    }

    /** Stops the video and replaces it, so the next source starts afresh. */
    public void reset() {
        HostCallbacks video = this.listener;
        if (video != null) {
            video.destroy();
            this.primaryView.removeView(video);
            addVideoView();
        }
        this.url = null;
        this.urls = null;
    }
}
