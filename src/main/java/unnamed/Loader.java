package unnamed;

/** One load running on a loader's thread; cancelling stops the loadable and wakes the thread. */
public final class Loader {
    public final MediaPeriodLoader loadable;
    public volatile Thread thread;
    public volatile boolean released;

    public Loader(MediaPeriodLoader loadable) {
        this.loadable = loadable;
    }

    /** Stops the load; released also says the owner is going away and wants no more callbacks. */
    public final void cancel(boolean released) {
        this.released = released;
        this.loadable.loadCanceled = true;
        Thread thread = this.thread;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
