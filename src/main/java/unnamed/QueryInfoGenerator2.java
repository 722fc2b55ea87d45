/*
 * Starts signal collection by building an ad request for an ad unit and format. A QueryCallback is
 * owned by a SignalsManager over provider, signalProvider and holder. The error path stores a
 * message in the holder and releases the provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;

public final class QueryInfoGenerator2 extends SignalGeneratorBase {

	public ServiceHolder2 signalProvider;

	@Override
	public final void collectSignals(Context context, String adUnitId, AdFormatType format, CodecListWrapper provider, AdHolder2 holder) {
		com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
		AdSignal request = new AdSignal(builder);
		SignalsManager callback = new SignalsManager(provider, this.signalProvider, holder);
		QueryCallback queryInfoCallback = new QueryCallback(2);
		queryInfoCallback.adUnitId = adUnitId;
		queryInfoCallback.owner = callback;
		int ordinal = format.ordinal();
		// Ordinal 0 selects FLAG_FIRST, 1 selects FLAG_SECOND, and 2 or any higher ordinal selects
		// FLAG_THIRD.
		QueryInfo.a(context, ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? FeatureFlags.FLAG_THIRD : FeatureFlags.FLAG_THIRD : FeatureFlags.FLAG_SECOND : FeatureFlags.FLAG_FIRST, request, queryInfoCallback);
	}

	@Override
	public final void collectSignalsError(Context context, AdFormatType format, CodecListWrapper provider, AdHolder2 holder) {
		Object[] objArr = {StringDecoder.decode(-1893874419103797L)};
		holder.errorMessage = String.format(StringDecoder.decode(-1873413194905653L), objArr);
		// The release happens after the message is already stored in the holder.
		provider.release();
	}
}
