package unnamed;

/**
 * The size of an ad (with the width of a fluid or inline adaptive one) and, for an ad web view, the state its page reports through: ready once the
 * page is set up, callback and listener for its messages, closed once it was closed. The state
 * fields are guarded by lock.
 */
public final class AdSize extends BannerSize {
    public int fluidWidth;
    public boolean inlineAdaptive;
    public int inlineAdaptiveWidth;
    public final Object lock = new Object();
    public boolean ready;
    public boolean closed;
    /** Told how the page's load ended, as loadListener is (the script-rendered views wait on it). */
    public Object callback;
    public Object listener;
    /** Told how each page load ended. */
    public Observer loadListener;
    /** Page-reported state: the open counter, the logger and the web view to end, and how it ended. */
    public int counter;
    public FileLogger logger;
    public AdWebViewInterface webView;
    public boolean finished;
    public int errorCode;
    public String errorMessage;

    /** The listeners and helpers the page's events go to, in the order the caller passes them. */
    public Object[] handlers;

    public AdSize(int width, int height) {
        super(width, height);
    }

    public void setUp(Object... handlers) {
        synchronized (this.lock) {
            this.handlers = handlers;
        }
    }

    /** Keeps the listeners, and configures the client of the web view with the nineteen its owner gives. */
    public void configure(Object... handlers) {
        setUp(handlers);
        AdWebViewClient client = this.webView != null ? this.webView.getAdClient() : null;
        if (client != null && handlers.length == 19) {
            Object[] h = handlers;
            client.configure(h[0], h[1] instanceof AppEventListener ? (AppEventListener) h[1] : null, h[2], h[3], h[4],
                    Boolean.TRUE.equals(h[5]), h[6], h[7] instanceof EventReporter ? (EventReporter) h[7] : null,
                    h[8], h[9], h[10], h[11], h[12], h[13], h[14], h[15], h[16], h[17], h[18]);
        }
    }

    /** Wakes whoever waits on lock for the page's state to change. */
    public void notifyStateChanged() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    /** Marks the ad closed and wakes whoever waits on lock for it. */
    public void notifyClose() {
        synchronized (this.lock) {
            this.closed = true;
            this.lock.notifyAll();
        }
    }
}
