package unnamed;

import android.content.Context;

/**
 * Carries a context to code that cannot take one directly: either the context itself or the
 * provider that gives it. The most recent holder made from a context is kept in holder for code
 * that has no other way to reach one.
 */
public final class ContextHolder {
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
}
