/*
 * Holds what a network-state monitor needs: the context, a config snapshot, a data source and a
 * TelephonyManager. A static table maps NetworkInfo.DetailedState values to a smaller set of
 * states. The constructor passes the channel and settings to StateMonitorBase and looks up the
 * telephony service once.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

public final class NetworkStateMonitor extends StateMonitorBase {
   /**
    * The table is keyed by DetailedState.ordinal(), so a lookup must use the same ordinal. For
    * example, STATE_MAP.get(DetailedState.SCANNING.ordinal()) gives DISCONNECTED, and
    * VERIFYING_POOR_LINK gives CONNECTING.
    */
   public static final SparseArray STATE_MAP;

   public final Context context;
   public final ConfigSnapshot config;
    public final ConfigEntry2 dataSource;
   public final TelephonyManager telephonyManager;

    /**
     * listener is not final and stays null until something outside the constructor assigns it.
     */
    public MessageDefaults listener;

   static {
        STATE_MAP = new SparseArray();

        // Connecting-type states map to CONNECTING and down or idle states to DISCONNECTED; CONNECTED,
        // DISCONNECTING and SUSPENDED keep their own names. Any state not listed here makes get return
        // null.
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), TextDirectionType.CONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), TextDirectionType.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), TextDirectionType.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), TextDirectionType.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), TextDirectionType.DISCONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), TextDirectionType.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), TextDirectionType.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.FAILED.ordinal(), TextDirectionType.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.IDLE.ordinal(), TextDirectionType.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.SCANNING.ordinal(), TextDirectionType.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), TextDirectionType.SUSPENDED);
        STATE_MAP.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), TextDirectionType.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), TextDirectionType.CONNECTING);
    }

    public NetworkStateMonitor(Context context, ConfigSnapshot configSnapshot, ConfigEntry2 dataSource, ChannelInfo channel, PrefsStore settings) {
        super(channel, settings);
        this.context = context;
        config = configSnapshot;
        this.dataSource = dataSource;
        // The service is fetched by a decoded name and cast. An object of another type throws
        // ClassCastException here, during construction.
        telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.d(-656331132368949L));
    }
}
