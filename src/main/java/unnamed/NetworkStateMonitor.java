package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

public final class NetworkStateMonitor extends StateMonitorBase {
   /**
    * Keyed by DetailedState ordinal, because SparseArray takes int keys. Lookups must also use
    * ordinal().
    */
   public static final SparseArray STATE_MAP;

   public final Context context;
   public final ConfigSnapshot config;
    public final ConfigEntry2 dataSource;
   public final TelephonyManager telephonyManager;

    public MessageDefaults listener;

   static {
        // Filled once in the static initializer and never changed afterwards.
        STATE_MAP = new SparseArray();

        // Only CONNECTED maps to i. Connecting-type states map to h, DISCONNECTING to j, and
        // SUSPENDED to l. Down or idle states map to k. Any state not listed here makes get return
        // null.
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), TextDirectionType.i);
        STATE_MAP.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), TextDirectionType.h);
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), TextDirectionType.h);
        STATE_MAP.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), TextDirectionType.h);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), TextDirectionType.j);
        STATE_MAP.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), TextDirectionType.k);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), TextDirectionType.k);
        STATE_MAP.put(NetworkInfo.DetailedState.FAILED.ordinal(), TextDirectionType.k);
        STATE_MAP.put(NetworkInfo.DetailedState.IDLE.ordinal(), TextDirectionType.k);
        STATE_MAP.put(NetworkInfo.DetailedState.SCANNING.ordinal(), TextDirectionType.k);
        STATE_MAP.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), TextDirectionType.l);
        STATE_MAP.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), TextDirectionType.h);
        STATE_MAP.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), TextDirectionType.h);
    }

    public NetworkStateMonitor(Context context, ConfigSnapshot configSnapshot, ConfigEntry2 dataSource, ChannelInfo channel, PrefsStore settings) {
        super(channel, settings);
        this.context = context;
        config = configSnapshot;
        this.dataSource = dataSource;
        telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.d(-656331132368949L));
    }
}
