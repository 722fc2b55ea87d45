package unnamed;

/** Run when a delayed resume is cancelled (kind 1): takes the posted task off the dispatcher's handler. */
public final class RemoveCallback implements Transform, Receiver {
    public final int kind;
    public final HandlerDispatcher dispatcher;
    public final Runnable task;

    public RemoveCallback(int kind, HandlerDispatcher dispatcher, Runnable task) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final Object invoke(Object cause) {
        this.dispatcher.handler.removeCallbacks(this.task);
        return UnitValue.INSTANCE;
    }
}
