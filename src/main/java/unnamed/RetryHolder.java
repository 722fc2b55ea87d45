package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Tracks the default network for work constraints. Its state is a ConsentFlags: adsAllowed when
 * connected, analyticsAllowed when validated, personalized when metered and locationAllowed when
 * not roaming.
 */
public final class RetryHolder extends Tracker {
    public static final int logLevel = 0;

    public final ConnectivityManager connectivityManager;
    public final NetworkCallbackAdapter callback = new NetworkCallbackAdapter(this, 0);

    public RetryHolder(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The state of the default network now. */
    public final ConsentFlags currentState() {
        ConsentFlags flags = new ConsentFlags();
        Network network = this.connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : this.connectivityManager.getNetworkCapabilities(network);
        if (capabilities != null) {
            flags.adsAllowed = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            flags.analyticsAllowed = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            flags.personalized = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            flags.locationAllowed = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        }
        return flags;
    }

    public final void updateState(Object state) {
        setState(state);
    }

    @Override
    public final Object readInitialState() {
        return currentState();
    }

    @Override
    public final void startTracking() {
        try {
            this.connectivityManager.registerDefaultNetworkCallback(this.callback);
        } catch (IllegalArgumentException | SecurityException e) {
            AdLogger.getInstance().error(e);
        }
    }

    @Override
    public final void stopTracking() {
        try {
            this.connectivityManager.unregisterNetworkCallback(this.callback);
        } catch (IllegalArgumentException | SecurityException e) {
            AdLogger.getInstance().error(e);
        }
    }
}
