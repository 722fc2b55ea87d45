package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Tells whether some installed activity can handle an intent.
 */
public final class PackageResolver {
    public final Context context;

    public PackageResolver(Context context) {
        this.context = context;
    }

    public final boolean canHandle(Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
