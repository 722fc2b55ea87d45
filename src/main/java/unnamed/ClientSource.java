package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out report builders whose values go to the diagnostics reporter on the executor. Also
 * counts the listeners that were set without a valid configuration.
 */
public class ClientSource implements ValueCallback3, EventRecorder {
    public final DiagnosticsReporter reporter;
    public final Executor executor;
    public final AtomicInteger missingCount = new AtomicInteger();

    public ClientSource(DiagnosticsReporter reporter, Executor executor) {
        this.reporter = reporter;
        this.executor = executor;
    }

    public RequestBuilder4 newBuilder() {
        return new RequestBuilder4(this);
    }

    public RequestBuilder4 newRequest() {
        return newBuilder();
    }

    public RequestBuilder4 createBuilder() {
        return newBuilder();
    }

    public RequestBuilder4 create() {
        return newBuilder();
    }

    public ClientEvent newEvent() {
        return new ClientEvent(this);
    }

    /** Sends the values of one event off the calling thread. */
    @Override
    public void accept(Object value) {
        Map map = (Map) value;
        this.executor.execute(() -> this.reporter.report(map, false));
    }

    /** Reports one counted event with its value. */
    @Override
    public void record(int event, int value) {
        java.util.HashMap map = new java.util.HashMap();
        map.put("event", String.valueOf(event));
        map.put("value", String.valueOf(value));
        accept(map);
    }

    /** Records that a listener was set without a valid configuration. */
    public void recordMissing() {
        this.missingCount.incrementAndGet();
    }

    @Override
    public void flush() {
        recordMissing();
    }

    public void reset() {
        recordMissing();
    }
}
