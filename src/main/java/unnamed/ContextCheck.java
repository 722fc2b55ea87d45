package unnamed;

import android.content.Context;

/**
 * Tells whether context can host the web bridge: it must be set and its application info must
 * be readable.
 */
public final class ContextCheck implements SafeSupplier {
    public final int kind;
    public Context context;

    public ContextCheck() {
        this(0);
    }

    public ContextCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get2() {
        return this.context != null && this.context.getApplicationInfo() != null;
    }
}
