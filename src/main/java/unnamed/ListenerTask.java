package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A signal source chosen by kind, which is also its request code: 6 hands out a text value and 7
 * a list of values, each on the executor. The other kinds (1 an ad context, 3 an intent of a
 * context, 4 signal parameters, and the context-and-set form) show no signals of their own; their
 * future fails, naming the kind.
 */
public final class ListenerTask implements SignalSource {
    public final int kind;
    public final Object source;
    public final Object payload;
    public final Set set;

    public ListenerTask(int kind, Object source, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.set = null;
    }

    public ListenerTask(Executor executor, Object context, Set set) {
        this.kind = -1;
        this.source = executor;
        this.payload = context;
        this.set = set;
    }

    @Override
    public int getRequestCode() {
        return kind;
    }

    @Override
    public ListenableFuture getSignals() {
        switch (kind) {
            case 6:
            case 7:
                return new ValueSignal(kind, (Executor) source, payload).getSignals();
            default:
                return StringDecoder.failedFuture(new IllegalStateException("ListenerTask kind " + kind + " has no signals"));
        }
    }
}
