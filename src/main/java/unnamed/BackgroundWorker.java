package unnamed;

import android.content.Context;

/** The application context the SDK's background init task works with. */
public final class BackgroundWorker {
    public final Context context;

    public BackgroundWorker(Context context) {
        this.context = context;
    }
}
