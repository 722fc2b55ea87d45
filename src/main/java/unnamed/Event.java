package unnamed;

/**
 * A video event for one listener, run on the forwarder's executor: payload 2 means the first frame
 * was rendered, 1 that a frame was dropped; video dimensions carry no listener call.
 */
public final class Event implements Runnable {
    public final VideoSinkManager forwarder;
    public final AdCallback listener;
    public final Object payload;

    public Event(VideoSinkManager forwarder, AdCallback listener, Object payload) {
        this.forwarder = forwarder;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (Integer.valueOf(2).equals(this.payload)) {
            this.listener.onAdReady();
        } else if (Integer.valueOf(1).equals(this.payload)) {
            this.listener.onAdError();
        }
    }
}
