package unnamed;

import java.util.Collections;
import java.util.concurrent.Executor;

/** Builds named stages of a load chain; every stage runs on executor. */
public final class SetExecutor {
    /** The input of a stage that takes none. */
    public static final ListenableFuture NO_INPUT = ImmediateFuture.NULL_INSTANCE;

    public final Executor executor;

    public SetExecutor(Executor executor) {
        this.executor = executor;
    }

    /** A stage that continues from future; its name and steps are not set yet. */
    public final TaskBuilder newTask(ListenableFuture future, Object stage) {
        return new TaskBuilder(this, stage, null, NO_INPUT, Collections.emptyList(), future);
    }
}
