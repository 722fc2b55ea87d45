package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

/**
 * Two roles. As a provider (made with a kind): first supplies the service, second the executor
 * and third the accessor it is served with; get hands out the service (kind 15 the diagnostics
 * reporter, kind 17 the native ad presenter). As the last stage of an ad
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
        if (kind == 17) {
            // The presenter of the inspector's ads: the context, its weak reference and the
            // interstitial loader that shows them.
            Executor2 executor = ExecutorHolder.defaultExecutor;
            ParcelUtils.checkNotNullDefault(executor);
            return new NativeAdPresenter(((ContextProvider) first).getContext(), (WeakReference) ((ObjectSupplier) second).get(),
                    (InterstitialLoader2) ((ObjectSupplier) third).get(), executor);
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
