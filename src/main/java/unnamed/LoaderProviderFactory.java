package unnamed;

/**
 * Makes the loader of one request from its dependencies, the session and task providers and the
 * time provider. kind picks the loader; nothing shows how kind 3's placeholder gets its ad
 * context, so every kind throws.
 */
public final class LoaderProviderFactory implements Provider2 {
    public final LoaderDependencies dependencies;
    public final Provider2 sessionProvider;
    public final Provider2 taskProvider;
    public final LazyProvider2 timeProvider;
    public final int kind;

    public LoaderProviderFactory(LoaderDependencies dependencies, Provider2 sessionProvider, Provider2 taskProvider, LazyProvider2 timeProvider, int kind) {
        this.dependencies = dependencies;
        this.sessionProvider = sessionProvider;
        this.taskProvider = taskProvider;
        this.timeProvider = timeProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("LoaderProviderFactory kind " + kind);
    }
}
