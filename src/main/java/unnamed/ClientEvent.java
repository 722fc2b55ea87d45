package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** One event for the client to record: named values, handed to the sink on send. */
public final class ClientEvent {
    public final ValueCallback3 sink;
    public final Map params = new LinkedHashMap();

    public ClientEvent(ValueCallback3 sink) {
        this.sink = sink;
    }

    public final ClientEvent put(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    /** Hands a copy of the values to the sink. */
    public final void send() {
        this.sink.accept(new LinkedHashMap(this.params));
    }
}
