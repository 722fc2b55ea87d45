package unnamed;

/** The app-wide bindings an ad service graph is built from. */
public final class AdComponentGraph {
    public final Provider2 mainProvider;
    public final Provider2 extraProvider;
    public final Provider2 sourceProvider;
    public final Provider2 optionsProvider;
    public final Provider2 executorProvider;
    public final Provider2 listenerProvider;

    public AdComponentGraph(Provider2 mainProvider, Provider2 extraProvider, Provider2 sourceProvider,
            Provider2 optionsProvider, Provider2 executorProvider, Provider2 listenerProvider) {
        this.mainProvider = mainProvider;
        this.extraProvider = extraProvider;
        this.sourceProvider = sourceProvider;
        this.optionsProvider = optionsProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
    }
}
