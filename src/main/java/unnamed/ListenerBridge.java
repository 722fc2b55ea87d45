package unnamed;

/**
 * What an overlay popup's listener adapter holds: the callback its resize and close events go to,
 * such as a listener set's notifyListeners.
 */
public final class ListenerBridge {
    public final Callback callback;

    public ListenerBridge(Callback callback) {
        this.callback = callback;
    }

    /** Hears each event of the popup. */
    public interface Callback {
        void onEvent(AdEvent event);
    }
}
