package unnamed;

import java.util.concurrent.Callable;

/** Collects one signal for a ContextTask; kind says which. No caller shows a kind's signal yet. */
public final class ContextSignalTask implements Callable<Object> {
    public final ContextTask owner;
    public final int kind;

    public ContextSignalTask(ContextTask owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new IllegalStateException("ContextSignalTask kind " + kind);
    }
}
