package unnamed;

/**
 * Provides the application context's package manager.
 */
public final class ManagerProvider implements Provider3 {
    public final ContextProvider contextProvider;

    public ManagerProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return contextProvider.getContext().getPackageManager();
    }
}
