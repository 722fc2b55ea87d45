package unnamed;

import android.content.Context;

/**
 * Follows the host's lifecycle.
 */
public interface LifecycleCallbacks2 {
    void onStart(Context context);

    void onStop(Context context);

    void onDestroy(Context context);
}
