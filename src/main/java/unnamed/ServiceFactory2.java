/*
 * Builds a new object on each get call, chosen by kind: 0 gives a StateLoader, 1 a
 * PipelineBuilder, and any other value a StateSource. Each is given the context and AdRequest2
 * from the providers plus the dependency provider's value.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory2 implements Provider2 {
    public final int kind;
    public final ContextProvider contextProvider;
    public final RequestInfoProvider clockProvider;
    public final LazyProvider2 dependencyProvider;

    public ServiceFactory2(ContextProvider contextProvider, RequestInfoProvider clockProvider, LazyProvider2 dependencyProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Defaults kind to 0, so get builds a StateLoader. Its second and third parameters are in the
     * opposite order to the main constructor's.
     */
    public ServiceFactory2(ContextProvider contextProvider, LazyProvider2 dependencyProvider, RequestInfoProvider clockProvider) {
        this(contextProvider, clockProvider, dependencyProvider, 0);
    }

    @Override
    public final Object get() {
        // The dependency provider's value is cast to StateSource for kinds 0 and 1 and to
        // StateStore for any other kind, so a provider of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Context context = this.contextProvider.get();
                StateSource stateSource = (StateSource) this.dependencyProvider.get();
                AdRequest2 request = this.clockProvider.get();
                TaskExecutor executor = ExecutorHolder.defaultExecutor;
                // The shared default executor is checked for null before the loader is built.
                SharedHelpers.checkNotNull(executor);
                return new StateLoader(context, stateSource, request, executor);
            }
            case 1: {
                Context appContext = this.contextProvider.get();
                AdRequest2 request = this.clockProvider.get();
                StateSource stateSource = (StateSource) this.dependencyProvider.get();
                synchronized (new Object()) {
                    Context applicationContext = appContext.getApplicationContext();
                    // Uses the application context, falling back to the given context when that is
                    // null.
                    Context context = applicationContext != null ? applicationContext : appContext;
                    ConfigFlag stringFlag = AppConfig.STRING_FLAG;
                    String value = (String) SharedDefaults.INSTANCE.options.read(stringFlag);
                    return new PipelineBuilder(context, request, value, stateSource);
                }
            }
            default: {
                Context context = this.contextProvider.get();
                AdRequest2 request = this.clockProvider.get();
                StateStore store = (StateStore) this.dependencyProvider.get();
                IntToken token = new IntToken(23);
                return new StateSource(context, request, store, token);
            }
        }
    }
}
