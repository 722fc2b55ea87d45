package unnamed;

/**
 * Collects the client info of a package through the info provider on the executor.
 */
public final class ClientInfoTask {
    public final String packageName;
    public final InfoProvider infoProvider;
    public final Executor2 executor;

    public ClientInfoTask(String packageName, InfoProvider infoProvider, Executor2 executor) {
        this.packageName = packageName;
        this.infoProvider = infoProvider;
        this.executor = executor;
    }
}
