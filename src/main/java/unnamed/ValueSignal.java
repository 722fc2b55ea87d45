package unnamed;

import java.util.concurrent.Executor;

/**
 * A signal source whose signals are one value given at construction, handed out on executor;
 * kind is its request code (6 a text value from the request extras, 7 the request keywords).
 */
public final class ValueSignal implements SignalSource {
    public final int kind;
    public final Executor executor;
    public final Object value;

    public ValueSignal(int kind, Executor executor, Object value) {
        this.kind = kind;
        this.executor = executor;
        this.value = value;
    }

    @Override
    public int getRequestCode() {
        return kind;
    }

    @Override
    public ListenableFuture getSignals() {
        return StringDecoder.submit(() -> value, executor);
    }
}
