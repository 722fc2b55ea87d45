package unnamed;

import android.content.Context;

/**
 * Holds the application context for the mobile ads stub; kind names its use.
 */
public final class ContextHolderStub {
    public final int kind;
    public final Context context;

    public ContextHolderStub(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}
