package unnamed;

/**
 * Holds the parts one ad load is built from. It serves in two roles: as the load's component, whose
 * batchProvider makes a new RequestBatch on the parent's state source for every get, and as a
 * continuation record pairing a task with the continuation run on its result.
 */
public final class TaskHolder {

    public final AppComponents parent;
    public final CallbackDispatcher dispatch;
    public final SignalRegistry selector;
    public final AdLoaderBuilder builder;
    public final FlagModule holder;
    public final MultiCallback callback;
    public final Object task;
    public final Object continuation;
    public final Provider2 batchProvider;
    /** Supplies the load's ConfigLoader, over the contexts (f) and request config (g) of the builder's session. */
    public Provider2 loaderProvider;

    public TaskHolder(AppComponents parent, CallbackDispatcher dispatch, SignalRegistry selector,
            AdLoaderBuilder builder, FlagModule holder, MultiCallback callback, Object task,
            Object continuation) {
        this.parent = parent;
        this.dispatch = dispatch;
        this.selector = selector;
        this.builder = builder;
        this.holder = holder;
        this.callback = callback;
        this.task = task;
        this.continuation = continuation;
        final AppComponents components = parent;
        this.batchProvider = new Provider2() {
            @Override
            public Object get() {
                return new RequestBatch(components.getState());
            }
        };
        if (builder != null) {
            this.loaderProvider = LazyProvider2.of(() -> ConfigLoader.create(components, (android.content.Context) ((ConfigLoaderModule) builder.module).f,
                    (RequestConfig3) ((ConfigLoaderModule) builder.module).g, null, selector.pending));
        }
    }

    public TaskHolder(Object task, Object continuation) {
        this(null, null, null, null, null, null, task, continuation);
    }
}
