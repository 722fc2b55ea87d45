/*
 * Reports whether the given ConnectivityManager's active network is metered.
 */
package unnamed;

import android.net.ConnectivityManager;

public abstract class NetworkUtils {
    public static boolean isMetered(ConnectivityManager cm) {
        return cm.isActiveNetworkMetered();
    }
}
