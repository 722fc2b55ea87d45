package unnamed;

/** Receives the messages that arrive on a web message port, in their compat form. */
public interface WebMessageListener {
    void onMessage(AdHolder2 port, CompatWebMessage message);
}
