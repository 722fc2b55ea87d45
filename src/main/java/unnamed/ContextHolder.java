package unnamed;

import android.content.Context;

/**
 * Carries a context to code that cannot take one directly: either the context itself or the
 * provider that gives it. The most recent holder made from a context is kept in holder for code
 * that has no other way to reach one.
 */
public final class ContextHolder implements Provider3 {
    public static volatile ContextHolder holder;

    public final Context context;
    public final ContextProvider contextProvider;

    public ContextHolder(Context context) {
        this.context = context;
        this.contextProvider = null;
        holder = this;
    }

    public ContextHolder(ContextProvider contextProvider) {
        this.context = null;
        this.contextProvider = contextProvider;
    }

    /** The context held, or else the one the provider gives. */
    @Override
    public Context get() {
        return context != null ? context : contextProvider.getContext();
    }
}
