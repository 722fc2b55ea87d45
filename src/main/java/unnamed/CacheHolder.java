package unnamed;

import java.util.concurrent.Callable;

/**
 * Two roles. As a provider (made with a kind): first supplies the service, second the executor
 * and third the accessor it is served with; get hands out the service. As the last stage of an ad
 * load (made from a response and three futures): call waits for the discovery and primary stages
 * and yields the content stage's result.
 */
public final class CacheHolder implements Provider3, Callable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public CacheHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
        this.kind = kind;
    }

    public CacheHolder(AdInfoParcel response, LabeledFuture content, LabeledFuture discovered, LabeledFuture primary) {
        this.first = response;
        this.second = content;
        this.third = discovered;
        this.fourth = primary;
        this.kind = -1;
    }

    @Override
    public Object get() {
        if (kind == 15) {
            // The diagnostics reporter: the URL checker, the request manager and the context.
            return new DiagnosticsReporter(ExecutorHolder.defaultExecutor, (UrlChecker) ((ObjectSupplier) first).get(),
                    (AdRequestManager) ((ObjectSupplier) second).get(), new TaggedLogger(), ((ContextProvider) third).getContext());
        }
        return ((ObjectSupplier) first).get();
    }

    /** A task that runs the service on the executor, for the switch that times it out. */
    public SwitchTask createTask() {
        return new SwitchTask(((ObjectSupplier) second).get(), get(), ((ObjectSupplier) third).get(), null, kind);
    }

    @Override
    public Object call() throws Exception {
        ((LabeledFuture) third).get();
        ((LabeledFuture) fourth).get();
        return ((LabeledFuture) second).get();
    }
}
