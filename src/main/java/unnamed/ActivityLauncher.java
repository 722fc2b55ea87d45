package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts an activity with launch options, as Context.startActivity(Intent, Bundle) does. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launch(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
