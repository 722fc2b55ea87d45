package unnamed;

import android.content.Context;

/** Supplies the context, and the source of the request config read together with it. */
public final class ContextSupplier implements Provider3 {
    public final ContextProvider contextProvider;
    public final Registry2 configSource;

    public ContextSupplier(ContextProvider contextProvider, Registry2 configSource) {
        this.contextProvider = contextProvider;
        this.configSource = configSource;
    }

    @Override
    public Context get() {
        return contextProvider.getContext();
    }
}
