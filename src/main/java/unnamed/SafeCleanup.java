package unnamed;

import android.content.Context;
import android.util.Log;

/** Reports a failure that is about to be dropped, so it still reaches the log. */
public final class SafeCleanup {
    private SafeCleanup() {
    }

    public static boolean cleanUp(Context context, Throwable error) {
        Log.e("SafeCleanup", "Error caught and dropped", error);
        return true;
    }
}
