package unnamed;

/** Takes a signal payload under a key. */
public interface SignalSink {
    void send(String key, String payload);
}
