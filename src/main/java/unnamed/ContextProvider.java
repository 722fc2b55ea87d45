package unnamed;

import android.content.Context;

/**
 * Provides the application context the component graph was set up with.
 */
public final class ContextProvider implements Provider3 {
    public final CachedAdContext adContext;

    public ContextProvider(CachedAdContext adContext) {
        this.adContext = adContext;
    }

    public Context getContext() {
        Context context = adContext.applicationContext;
        if (context == null) {
            throw new NullPointerException();
        }
        return context;
    }

    public Context provide() {
        return getContext();
    }

    @Override
    public Context get() {
        return getContext();
    }
}
