package unnamed;

/**
 * The link a SignalManager opens to the remote request handler. connect reports to listener, then
 * runs onConnected, onShown or onFailed as the link comes up, is shown or fails; how the link is
 * made is up to the implementation. listener is the manager the link belongs to.
 */
public abstract class RequestHandlerConnection {
    public SignalManager listener;

    public abstract void connect(ResponseListener listener, Runnable onConnected, Runnable onShown, Runnable onFailed);
}
