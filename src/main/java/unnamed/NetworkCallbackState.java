package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Follows whether a default network is up through a connectivity callback. callbackRegistered
 * is null until registration is tried, then whether it succeeded.
 */
public final class NetworkCallbackState extends ConnectivityManager.NetworkCallback {
    public volatile Boolean callbackRegistered;
    public volatile boolean networkAvailable;

    public NetworkCallbackState(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.registerDefaultNetworkCallback(this);
            callbackRegistered = Boolean.TRUE;
        } catch (RuntimeException e) {
            // A missing permission or service leaves the state unknown.
            callbackRegistered = Boolean.FALSE;
        }
    }

    @Override
    public void onAvailable(Network network) {
        networkAvailable = true;
    }

    @Override
    public void onLost(Network network) {
        networkAvailable = false;
    }
}
