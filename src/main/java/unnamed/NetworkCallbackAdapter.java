package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * One callback serves three targets chosen by mode. Mode 0 expects a RetryHolder, mode 1 a
 * ValueHolder3, and any other mode an AdContext4. Each branch casts target accordingly, so the mode
 * passed in must match the object.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final int mode;
    public final Object target;

    public NetworkCallbackAdapter(Object target, int arg) {
        this.mode = arg;
        this.target = target;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.mode) {
            case 0: {
                AdLogger logger = AdLogger.getInstance();
                int i = RetryHolder.logLevel;
                String.format(StringDecoder.decode(-2815750494484533L), networkCapabilities);
                logger.debug();
                RetryHolder holder = (RetryHolder) this.target;
                // Feeds the holder's own current state back through updateState, so a capability
                // change is handled without computing a new state value.
                holder.updateState(holder.currentState());
                break;
            }
            case 1: {
                // Locks on ValueHolder3.class rather than the instance, so writes from capability
                // changes and from loss are serialized across all adapters. Readers need the same
                // class lock.
                synchronized (ValueHolder3.class) {
                    ((ValueHolder3) this.target).target = networkCapabilities;
                    break;
                }
            }
            default: {
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.mode) {
            case 0: {
                AdLogger logger = AdLogger.getInstance();
                int i = RetryHolder.logLevel;
                StringDecoder.decode(-2815342472591413L);
                logger.debug();
                RetryHolder holder = (RetryHolder) this.target;
                holder.updateState(holder.currentState());
                break;
            }
            case 1: {
                // Null here means no capabilities are known once the network is lost.
                synchronized (ValueHolder3.class) {
                    ((ValueHolder3) this.target).target = null;
                    break;
                }
            }
            // networkReady is set false on loss in any mode other than 0 or 1. Only mode 2 in
            // onAvailable sets it back to true.
            default: {
                ((AdContext4) this.target).networkReady.set(false);
                break;
            }
        }
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.mode) {
            case 2: {
                ((AdContext4) this.target).networkReady.set(true);
                break;
            }
            default: {
                super.onAvailable(network);
                break;
            }
        }
    }
}
