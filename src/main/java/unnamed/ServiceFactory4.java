/*
 * Provider whose get builds a new object on each call, with the object's class chosen by kind.
 * Kinds 0 to 3 give SwitchTask variants, 4 a TaskSupplier, 5 an EventDispatcher, and any other
 * value a WebReportTask. The three stored providers feed those objects, and each kind casts them
 * to the classes it expects. A factory built with mismatched providers therefore fails with
 * ClassCastException only when get runs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory4 implements Provider2 {
    /**
     * Fixed per instance; only the four-argument constructor can set a kind other than 5 or 6.
     */
    public final int kind;
    public final Provider2 source;
    public final Provider2 secondary;
    public final Provider2 primary;

    public ServiceFactory4(ContextProvider contextProvider, Provider2 secondaryRef, LazyProvider primaryProvider) {
        this.kind = 5;
        this.source = contextProvider;
        this.secondary = secondaryRef;
        this.primary = primaryProvider;
    }

    /**
     * Argument order differs from the kind-5 form: here the middle argument becomes source.
     */
    public ServiceFactory4(LazyProvider primaryProvider, DependencyProvider dependencyProvider, LazyProvider secondaryProvider) {
        this.kind = 6;
        this.primary = primaryProvider;
        this.source = dependencyProvider;
        this.secondary = secondaryProvider;
    }

    /**
     * Kind 5 as the component graph builds it, with the ResultHolder from a plain supplier. The
     * lazy provider is wrapped as the LazyProvider that get reads.
     */
    public ServiceFactory4(ContextProvider contextProvider, ObjectSupplier secondaryRef, LazyProvider2 primaryProvider) {
        this.kind = 5;
        this.source = contextProvider;
        // The method reference calls secondaryRef.get again on every get, not once here.
        this.secondary = secondaryRef::get;
        this.primary = LazyProvider.of(primaryProvider);
    }

    /**
     * Kind 6 as the component graph builds it, with a provider switch as source. Its provider
     * becomes the owner of the DependencyProvider that get reads.
     */
    public ServiceFactory4(LazyProvider2 primaryProvider, ProviderSwitch source, LazyProvider2 secondaryProvider) {
        this.kind = 6;
        this.primary = LazyProvider.of(primaryProvider);
        this.source = new DependencyProvider(source.provider, source.kind);
        this.secondary = LazyProvider.of(secondaryProvider);
    }

    /**
     * The second argument becomes primary and the third secondary. get casts them per kind, so
     * their classes must suit the kind given.
     */
    public ServiceFactory4(Provider2 provider, Provider2 primaryRef, Provider2 secondaryRef, int i) {
        this.kind = i;
        this.source = provider;
        this.primary = primaryRef;
        this.secondary = secondaryRef;
    }

    /** The task get builds, for kinds 0 to 3, whose get builds a SwitchTask. */
    public SwitchTask createTask() {
        return (SwitchTask) get();
    }

    /**
     * source must be a ProviderAdapter whose inner BoundaryListenerAdapter holds a FrameLayout,
     * primary a LazyProvider of a Context, and secondary a provider of a Set; tag 4 picks this
     * SwitchTask form.
     */
    public SwitchTask createTaskA() {
        Executor2 executor2 = ExecutorHolder.defaultExecutor;
        ParcelUtils.checkNotNullDefault(executor2);
        return new SwitchTask((Object) executor2, (Object) (FrameLayout) ((BoundaryListenerAdapter) ((ProviderAdapter) this.source).inner).adapterOrProvider, (Object) (Context) ((LazyProvider) this.primary).get(), (Object) (Set) this.secondary.get(), 4);
    }

    /**
     * The only variant built with the typed four-argument SwitchTask constructor, taking context,
     * executor, config and request in that order.
     */
    public SwitchTask createTaskB() {
        Context context = ((ContextProvider) this.source).provide();
        Executor2 executor2 = ExecutorHolder.defaultExecutor;
        ParcelUtils.checkNotNullDefault(executor2);
        RequestConfig3 adapterInfo = (RequestConfig3) this.primary.get();
        AdRequest2 requestInfo = (AdRequest2) this.secondary.get();
        return new SwitchTask(context, executor2, adapterInfo, requestInfo);
    }

    /**
     * The primary and secondary values pass through uncast, with tag 7.
     */
    public SwitchTask createTaskC() {
        Executor2 executor2 = ExecutorHolder.defaultExecutor;
        ParcelUtils.checkNotNullDefault(executor2);
        return new SwitchTask(executor2, ((ContextProvider) this.source).provide(), this.primary.get(), this.secondary.get(), 7);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return createTaskA();
            case 1:
                Executor2 executor2 = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor2);
                // Kind 1 reads an AdapterSource, a PackageInfo from a LazyProvider and a
                // SignalsSource, with tag 5.
                return new SwitchTask((Object) executor2, (Object) ((AdapterSource) this.source).provide(), (Object) (PackageInfo) ((LazyProvider) this.primary).get(), (Object) ((SignalsSource) this.secondary).provide(), 5);
            case 2:
                return createTaskB();
            case 3:
                return createTaskC();
            case 4:
                // Kind 4 needs source to be an IndexedSupplier whose wrapped data is an
                // AdInfoParcel, and checks its adRequest.
                ParcelUtils.checkNotNullDefault(((AdInfoParcel) ((IndexedSupplier) this.source).wrapper.data).adRequest);
                AdContext4 collector = (AdContext4) this.primary.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.secondary.get();
                Executor2 executor22 = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor22);
                return new TaskSupplier(collector, scheduledExecutorService, executor22);
            case 5:
                Context context = ((ContextProvider) this.source).provide();
                ManagedExecutorService executor23 = ExecutorHolder.defaultExecutor;
                ParcelUtils.checkNotNullDefault(executor23);
                // primary must be a LazyProvider here, which both kind-5 constructors guarantee.
                return new EventDispatcher(context, executor23, (UrlChecker) this.secondary.get(), (StateSource) ((LazyProvider) this.primary).get());
            // Kind 6 and any unlisted value land here, so source must be a DependencyProvider
            // whose owner yields a ClientLogger.
            default:
                ConfigHolder configHolder = (ConfigHolder) ((LazyProvider) this.primary).get();
                ReportingDispatcher dispatcher = new ReportingDispatcher((ClientLogger) ((DependencyProvider) this.source).owner.get());
                return new WebReportTask(configHolder, dispatcher, (WebSource) ((LazyProvider) this.secondary).get());
        }
    }
}
