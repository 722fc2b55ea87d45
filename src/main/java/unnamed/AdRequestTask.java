/*
 * Turns a placement into an ad request and passes it to a subclass. buildAndSend uses type to
 * decide what source is: 0 reads a SwitchHolder's payload, and any other value reads a
 * ServiceHolder2's delegate. Both must hold an AdNetworkConfig. Either way, the network id, one
 * fixed key/value extra in a Bundle and the placement id go into a new AdRequest.Builder's params.
 * The builder is then wrapped in an AdSignal and handed to onRequestReady.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;


public abstract class AdRequestTask {
    public final int type;
    public final Context context;
    public final AdPlacement adConfig;
    public final Object source;
    public final AdCallback listener;
    public Object builderSlot;
    /**
     * Must hold a ListenerHolder2 whenever buildAndSend gets a non-null listener, because it is
     * cast without a check.
     */
    public Object callbackHolder;

    public AdRequestTask(Context context, AdPlacement placement, Object source, AdCallback listener, int type) {
        this.type = type;
        this.context = context;
        this.adConfig = placement;
        this.source = source;
        this.listener = listener;
    }

    public final void buildAndSend(AdLoadListener2 loadListener) {
        switch (this.type) {
            case 0: {
                String str = this.adConfig.placementId;
                SwitchHolder switchHolder = (SwitchHolder) this.source;
                // Throws NullPointerException here if source is null, before any builder is made.
                switchHolder.getClass();
                com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
                String networkId = ((AdNetworkConfig) switchHolder.payload).id;
                RequestConfig2 params = builder.a;
                params.networkId = networkId;
                Bundle bundle = new Bundle();
                bundle.putString(AdNetworkConfig.extraKey, AdNetworkConfig.extraValue);
                builder.a(bundle);
                params.placementId = str;
                AdSignal adSignal = new AdSignal(builder);
                // A null listener keeps whatever listener the holder already has.
                if (loadListener != null) {
                    ((ListenerHolder2) this.callbackHolder).listener = loadListener;
                }
                onRequestReady(adSignal);
                break;
            }
            default:
                String str2 = this.adConfig.placementId;
                ServiceHolder2 serviceHolder2 = (ServiceHolder2) this.source;
                serviceHolder2.getClass();
                com.google.android.gms.ads.AdRequest.Builder builder2 = new com.google.android.gms.ads.AdRequest.Builder();
                String networkId2 = ((AdNetworkConfig) serviceHolder2.delegate).id;
                RequestConfig2 params2 = builder2.a;
                params2.networkId = networkId2;
                Bundle bundle2 = new Bundle();
                bundle2.putString(
                    AdNetworkConfig.extraKey,
                    AdNetworkConfig.extraValue
                );
                builder2.a(bundle2);
                params2.placementId = str2;
                AdSignal adSignal2 = new AdSignal(builder2);
                if (loadListener != null) {
                    ((ListenerHolder2) this.callbackHolder).listener = loadListener;
                }
                onRequestReady(adSignal2);
                break;
        }
    }

    /**
     * Called once per buildAndSend, after the listener is in place.
     */
    public abstract void onRequestReady(AdSignal adSignal);
}
