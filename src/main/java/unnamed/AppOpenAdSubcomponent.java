package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * The bindings of one loaded full-screen ad: each listener group holds the ad's dispatcher,
 * told on the caller's thread, and each binding is built once, on first use.
 */
public class AppOpenAdSubcomponent {
    public final AppComponents appComponents;
    public final TaggedHolder tagged;
    public final Object dispatcher;
    public final LazyProvider2 notifierProvider;
    public final LazyProvider2 clickHandlerProvider;
    public final LazyProvider2 eventSetProvider;
    public final LazyProvider2 deferredActionsProvider;
    public final LazyProvider2 primaryActionsProvider;
    public final LazyProvider2 eventForwarderProvider;
    public final LazyProvider2 handlerSetProvider;
    public final LazyProvider2 setWrapperProvider;
    public final LazyProvider2 delayedSchedulerProvider;

    public AppOpenAdSubcomponent(AppComponents appComponents, AppOpenAdComponent parent, TaggedHolder tagged, MultiDispatcher dispatcher, VersionQuery query) {
        this(appComponents, tagged, dispatcher);
    }

    protected AppOpenAdSubcomponent(AppComponents appComponents, TaggedHolder tagged, Object dispatcher) {
        this.appComponents = appComponents;
        this.tagged = tagged;
        this.dispatcher = dispatcher;
        Set bindings = Collections.singleton(new ExecutorSupplier(dispatcher, ExecutorHolder.inlineExecutor));
        this.notifierProvider = LazyProvider2.of(SingleShotNotifier::new);
        this.clickHandlerProvider = LazyProvider2.of(() -> new AdClickHandler(bindings));
        this.eventSetProvider = LazyProvider2.of(() -> new EventSet(bindings));
        this.deferredActionsProvider = LazyProvider2.of(() -> new DeferredActionSet(bindings));
        this.primaryActionsProvider = LazyProvider2.of(() -> new PrimaryActionSet(bindings));
        this.eventForwarderProvider = LazyProvider2.of(() -> new EventForwarder(bindings));
        this.handlerSetProvider = LazyProvider2.of(() -> new HandlerSet(bindings));
        this.setWrapperProvider = LazyProvider2.of(() -> new SetWrapper(bindings));
        // No signal listener of a mediated ad is bound in this graph: the scheduler's own one is
        // none, told inline like the ad's dispatcher (a null executor failed every failure it relayed).
        this.delayedSchedulerProvider = LazyProvider2.of(() -> new DelayedSignalScheduler(null, bindings,
                ExecutorHolder.inlineExecutor, Executors.newSingleThreadScheduledExecutor()));
    }

    /** The loaded ad: its request, settings and adapter name, with the dispatcher of its events. */
    public Object createAd() {
        return this.tagged;
    }
}
