package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Tells the store whether a 4G connection is really 5G: LTE advanced pro (2), NR NSA (3) and NR
 * advanced (5) overrides report type 10, anything else 5.
 */
public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final VersionedKeyStore store;

    public NetworkTypeCallback(VersionedKeyStore store) {
        this.store = store;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean is5g = override == 2 || override == 3 || override == 5;
        VersionedKeyStore.dispatchVersion(this.store, is5g ? 10 : 5);
    }
}
