package unnamed;

/** Whether a request matcher's load is active; once deactivated it cannot become active again. */
public final class LoadStateTracker {
    public boolean active;
    public boolean deactivated;

    public synchronized void activate() {
        if (!deactivated) {
            active = true;
        }
    }

    public synchronized void deactivate() {
        active = false;
    }
}
