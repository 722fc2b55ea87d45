package unnamed;

/** Watches one view for an ad; a paused or stopped observer is not told of changes. */
public class ViewObserver {
    public boolean paused;
    public ObserverStrategy callback;

    public ViewObserver(ObserverStrategy callback) {
        this.callback = callback;
    }

    /** Stops watching: the observer stays paused from now on. */
    public void stop() {
        this.paused = true;
    }
}
