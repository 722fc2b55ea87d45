package unnamed;

import android.content.Context;

/** Makes the in-process ad service when no remote one is used. */
public interface NetworkInfoProvider {
    IAdServiceProxy createAdService(Context context);
}
