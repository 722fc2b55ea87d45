package unnamed;

/**
 * A signal source whose signals are the value it was made with, already available; kind is its
 * request code and says what that value is (0 a context, 2 a request context, 3 a task config or
 * label, 4 task parameters, 6 a text value, 7 a scheduler).
 */
public final class IntTask implements SignalSource {
    public final Object source;
    public final int kind;

    public IntTask(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public int getRequestCode() {
        return kind;
    }

    @Override
    public ListenableFuture getSignals() {
        return StringDecoder.immediateFuture(source);
    }
}
