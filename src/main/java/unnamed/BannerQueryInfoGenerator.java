/*
 * Requests ad query info for a format. It builds an ad request tagged with the configured network
 * id and an extras bundle, then wraps it in AdSignal. The signal goes to QueryInfo.a along with a
 * kind-1 QueryCallback whose owner is a SignalsManager for the given codec list wrapper and
 * holder, so the result or error ends up in that SignalsManager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.query.QueryInfo;

public final class BannerQueryInfoGenerator extends SignalGenerator {
    public ServiceHolder2 serviceHolder;

    @Override
    public final void generateQueryInfo(Context context, String adUnitId, AdFormatType adFormatType, CodecListWrapper codecListWrapper, AdHolder2 adHolder) {
        ServiceHolder2 serviceHolder = this.serviceHolder;
        com.google.android.gms.ads.AdRequest.Builder adRequest$Builder = new com.google.android.gms.ads.AdRequest.Builder();
        // serviceHolder must be set, and its delegate must be an AdNetworkConfig, before this
        // runs; otherwise the dereference or cast fails.
        String agent = ((AdNetworkConfig) serviceHolder.delegate).id;
        adRequest$Builder.a.networkId = agent;
        Bundle bundle = new Bundle();
        bundle.putString(AdNetworkConfig.extraKey, AdNetworkConfig.extraValue);
        adRequest$Builder.a(bundle);
        AdSignal adSignal = new AdSignal(adRequest$Builder);
        SignalsManager signalsManager = new SignalsManager(codecListWrapper, null, adHolder);
        QueryCallback queryCallback = new QueryCallback(1);
        queryCallback.adUnitId = adUnitId;
        queryCallback.owner = signalsManager;
        int ordinal = adFormatType.ordinal();
        // Ordinal 1 maps to INTERSTITIAL, 2 to REWARDED, and any other ordinal, including 0, to
        // BANNER.
        QueryInfo.a(context, ordinal != 1 ? ordinal != 2 ? FeatureFlags.BANNER : FeatureFlags.REWARDED : FeatureFlags.INTERSTITIAL, adSignal, queryCallback);
    }

    @Override
    public final void generateQueryInfoForFormat(Context context, AdFormatType adFormatType, CodecListWrapper codecListWrapper, AdHolder2 adHolder) {
        generateQueryInfo(context, SignalGenerator.adUnitIdFor(adFormatType), adFormatType, codecListWrapper, adHolder);
    }
}
