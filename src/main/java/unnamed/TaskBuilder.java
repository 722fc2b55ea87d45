package unnamed;

import java.util.List;

/** One stage of a load chain before it is built: owner, stage, name, input, steps and future. */
public final class TaskBuilder {
    public final SetExecutor owner;
    public final Object stage;
    public final String name;
    public final ListenableFuture input;
    public final List listeners;
    public final ListenableFuture future;

    public TaskBuilder(SetExecutor owner, Object stage, String name, ListenableFuture input, List listeners, ListenableFuture future) {
        this.owner = owner;
        this.stage = stage;
        this.name = name;
        this.input = input;
        this.listeners = listeners;
        this.future = future;
    }

    public final ChainedTask build() {
        return new ChainedTask(this.stage, this.name, this.future);
    }
}
