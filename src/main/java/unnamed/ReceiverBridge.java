/*
 * Routes each broadcast to one of several targets according to a kind fixed at construction. The
 * targets are an intent listener, a view tracker, a state watcher, a registry of other receivers,
 * a network type classifier, an audio routing update and a browser flag. The target is stored as
 * Object and cast to the type the kind expects, so the pair must match when the receiver is built.
 * Kind 4 turns the active network into a small connection code for a VersionedKeyStore, with an
 * extra telephony step on newer platforms.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ReceiverBridge extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ReceiverBridge(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.kind) {
            case 0: {
                // Only kind 0 ignores a null intent.
                if (intent != null) {
                    ((IntentListener)this.target).onIntent(intent);
                }
                return;
            }
            case 1: {
                ((ViewTracker2)this.target).refresh();
                return;
            }
            case 2: {
                ((StateWatcher)this.target).onStateChanged(3);
                return;
            }
            case 3: {
                final ReceiverRegistry registry = (ReceiverRegistry)this.target;
                // The scan and every dispatch run while holding the registry's monitor.
                synchronized (registry) {
                    final ArrayList list = new ArrayList();
                    for (final Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap)registry.receivers).entrySet()) {
                        // A receiver matches when its filter lists the broadcast's action; all
                        // matches are collected first and then called in list order.
                        if (((IntentFilter)entry.getValue()).hasAction(intent.getAction())) {
                            list.add((BroadcastReceiver)entry.getKey());
                        }
                    }
                    for (int i = 0; i < list.size(); ++i) {
                        ((BroadcastReceiver)list.get(i)).onReceive(context, intent);
                    }
                }
                return;
            }
            case 4: {
                final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(-614176028358709L));
                // Stays 0 when there is no connectivity service or reading the active network
                // throws SecurityException; 1 means no connected network.
                int connectionType = 0;
                networkType: {
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        }
                        catch (SecurityException ex) {
                            break networkType;
                        }
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            final int type = activeNetworkInfo.getType();
                            // TYPE_MOBILE (0) and types 4 and 5 fall through to the subtype
                            // switch; Wi-Fi (1) gives 2, WiMAX (6) gives 5, Ethernet (9) gives 7
                            // and any other type gives 8.
                            if (type != 0) {
                                if (type == 1) {
                                    connectionType = 2;
                                    break networkType;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            connectionType = 8;
                                            break networkType;
                                        }
                                        connectionType = 7;
                                        break networkType;
                                    }
                                    connectionType = 5;
                                    break networkType;
                                }
                            }
                            // Subtypes are TelephonyManager network types: GPRS and EDGE give 3,
                            // the listed 3G-era types give 4, LTE (13) gives 5, IWLAN (18) gives
                            // 2, NR (20) gives 9 on API 29 and up but stays 0 below it, and any
                            // other subtype gives 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2: {
                                    connectionType = 3;
                                    break;
                                }
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17: {
                                    connectionType = 4;
                                    break;
                                }
                                case 13: {
                                    connectionType = 5;
                                    break;
                                }
                                case 18: {
                                    connectionType = 2;
                                    break;
                                }
                                case 20: {
                                    if (ArraySearch.SDK_INT >= 29) {
                                        connectionType = 9;
                                    }
                                    break;
                                }
                                default: {
                                    connectionType = 6;
                                    break;
                                }
                            }
                        }
                        else {
                            connectionType = 1;
                        }
                    }
                }
                final int sdkInt = ArraySearch.SDK_INT;
                final VersionedKeyStore versionedKeyStore = (VersionedKeyStore)this.target;
                // On API 31 and up, a result of 5 goes through a telephony callback instead of
                // being dispatched here; if that throws a RuntimeException, 5 is dispatched as is.
                if (sdkInt >= 31 && connectionType == 5) {
                    try {
                        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder.decode(-614231862933557L));
                        // getClass() throws NullPointerException when there is no telephony
                        // service, which lands in the catch below.
                        telephonyManager.getClass();
                        final NetworkTypeCallback callback = new NetworkTypeCallback(versionedKeyStore);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    }
                    catch (RuntimeException ex2) {
                        VersionedKeyStore.dispatchVersion(versionedKeyStore, 5);
                    }
                }
                else {
                    VersionedKeyStore.dispatchVersion(versionedKeyStore, connectionType);
                }
                return;
            }
            case 5: {
                // The sticky broadcast delivered at registration is skipped, so only later
                // broadcasts update the config.
                if (!this.isInitialStickyBroadcast()) {
                    final CrashReporter crashReporter = (CrashReporter)this.target;
                    // The reporter's webViewVersion and country fields are cast to the audio types
                    // that AudioRouting.resolve takes.
                    crashReporter.updateConfig(AudioRouting.resolve(context, intent, (AudioCapsProvider)crashReporter.webViewVersion, (AudioDeviceRef)crashReporter.country));
                }
                return;
            }
            default: {
                // Sets enabled on one action and clears it on another; any other action leaves it
                // unchanged.
                final boolean equals = StringDecoder.decode(-182789513148469L).equals(intent.getAction());
                final BrowserUtils browserUtils = (BrowserUtils)this.target;
                if (equals) {
                    browserUtils.enabled = true;
                }
                else if (StringDecoder.decode(-183489592817717L).equals(intent.getAction())) {
                    browserUtils.enabled = false;
                }
                return;
            }
        }
    }
}
