package unnamed;

import android.content.Context;

/** Reports the versions of a module: the primary (remote) one and the secondary (local) one. */
public interface LookupCheck {
    int checkPrimary(Context context, String module, boolean forceStaging);

    int checkSecondary(Context context, String module);
}
