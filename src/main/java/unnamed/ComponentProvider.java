package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Two forms. Made from a source: kinds 0 and 1 build a new component from the module on every
 * call, any other kind delegates to the source. Made from a context and two providers: kind 0
 * builds GestureEvents; any other kind builds AdIdSignalCollector.
 */
public final class ComponentProvider implements Provider2 {
    public final int kind;
    public final Object source;
    public final ContextProvider contextSource;
    public final LazyProvider2 primaryProvider;
    public final LazyProvider2 secondaryProvider;

    public ComponentProvider(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
        this.contextSource = null;
        this.primaryProvider = null;
        this.secondaryProvider = null;
    }

    public ComponentProvider(ContextProvider contextSource, LazyProvider2 primaryProvider, LazyProvider2 secondaryProvider, int kind) {
        this.kind = kind;
        this.source = null;
        this.contextSource = contextSource;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * In the source form, kinds other than 0 and 1 need source to be an ObjectSupplier or the cast
     * throws.
     */
    @Override
    public final Object get() {
        if (contextSource != null) {
            return create();
        }
        switch (kind) {
            case 0:
                return new PrimaryComponent(((ComponentModule) source).self);
            case 1:
                return new SecondaryComponent(((ComponentModule) source).self);
            default:
                return ((ObjectSupplier) source).get();
        }
    }

    /** The providers are created in a fixed order. */
    public final Object create() {
        switch (kind) {
            case 0: {
                this.contextSource.getContext();
                ScheduledExecutorService service = (ScheduledExecutorService) this.primaryProvider.get();
                RequestBatch batch = (RequestBatch) this.secondaryProvider.get();
                return new GestureEvents(service);
            }
            default: {
                Context context = this.contextSource.getContext();
                AdContext4 adContext = (AdContext4) this.primaryProvider.get();
                ScheduledExecutorService service = (ScheduledExecutorService) this.secondaryProvider.get();
                Executor2 executor = ExecutorHolder.adExecutor;
                // For non-zero kinds, the shared executor must already be set, or this check fails.
                ParcelUtils.checkNotNull(executor);
                return new AdIdSignalCollector(context, adContext, service, executor);
            }
        }
    }
}
