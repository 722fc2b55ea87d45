package unnamed;

/**
 * The app's callback for the events of a full-screen ad's content. Each event does nothing unless
 * the app overrides it.
 */
public abstract class FullScreenCallback {
    /** The ad failed to show, with the error. */
    public void onEventReceived(Container error) {
    }

    public void onLoaded() {
    }

    public void onClosed() {
    }

    public void onRefreshed() {
    }

    public void onFinished() {
    }
}
