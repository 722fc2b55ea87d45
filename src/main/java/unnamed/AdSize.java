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
    public Object callback;
    public Object listener;

    public AdSize(int width, int height) {
        super(width, height);
    }

    /** Marks the ad closed and wakes whoever waits on lock for it. */
    public void notifyClose() {
        synchronized (this.lock) {
            this.closed = true;
            this.lock.notifyAll();
        }
    }
}
