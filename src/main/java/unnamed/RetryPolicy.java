package unnamed;

import android.content.Context;

/** Whether a client made for context retries failed work; the default does not. */
public final class RetryPolicy {
    public final Context context;
    public final boolean enabled;

    public RetryPolicy(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}
