package unnamed;

/**
 * A component-graph binding building ad components from the graph's providers. The inputs are kept in constructor order; kind is the trailing int (-1 when none is given).
 * Kind 3 is the adapter start-up run (AppStartupTracker). No caller shows what the other kinds
 * build, so get fails naming the kind.
 */
public final class AdComponentFactory implements Provider2 {
    public final Object[] inputs;
    public final int kind;

    public AdComponentFactory(Object... inputs) {
        this.inputs = inputs;
        Object last = inputs.length > 0 ? inputs[inputs.length - 1] : null;
        this.kind = last instanceof Integer ? (Integer) last : -1;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            // The adapter start-up run over the ad service's executor, the app context, the
            // graph's adapter loader and its state source; its time-outs run on the shared
            // scheduler. The listener set (inputs[4]) has no binding, so the run has no event queue.
            return new AppStartupTracker(((ContextProvider) inputs[1]).getContext(), (ManagedExecutorService) ((ObjectSupplier) inputs[0]).get(),
                    ExecutorHolder.backgroundExecutor, ExecutorHolder.scheduledExecutor, (AdapterLoader) ((ObjectSupplier) inputs[3]).get(),
                    (StateSource) ((ObjectSupplier) inputs[8]).get(), null);
        }
        throw new IllegalStateException("AdComponentFactory kind " + kind + " has no binding");
    }
}
