package unnamed;

/** A remote service client as its record drives it: connect, check and drop the connection. */
public interface ApiClient extends Callback3 {
    boolean isConnected();

    /** Connected and able to take calls now. */
    boolean isReady();

    /** Starts connecting; the result goes to callbacks. */
    void connect(Dispatcher2 callbacks);

    /** Drops the connection, giving reason. */
    void disconnect(String reason);
}
