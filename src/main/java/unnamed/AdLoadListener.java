/*
 * Reports an ad request and then initializes the AppStartupTracker whenever an ad event arrives,
 * and on a config load only when a flag allows it. Both paths go through refreshAd, which reads
 * stored state from PrefsStore and passes it with the request id to the global signal reporter.
 */
package unnamed;

import android.content.Context;

// Reports an ad request when ad events arrive, if enabled by configuration flags
public final class AdLoadListener implements AdEventListener3, LoadListener {
	public final Context context;
	public final RequestConfig3 config;
	public final AdRequest2 adRequester;
	public final PrefsStore adState;
	public final AppStartupTracker listener;
	public final StateSource signals;

	public AdLoadListener(Context context, RequestConfig3 config, AdRequest2 adRequester, PrefsStore adState, AppStartupTracker listener, StateSource signals) {
		this.context = context;
		this.config = config;
		this.adRequester = adRequester;
		this.adState = adState;
		this.listener = listener;
		this.signals = signals;
	}

	@Override
	public void onAdLoaded(AdRequest request) {

	}

	@Override
	public void onAdEvent(AdInfoParcel info) {
		// Ad events refresh unconditionally, unlike onLoaded.
		refreshAd();
	}

	@Override
	public void onLoaded(JsonConfig config) {
		if ((Boolean) FlagRegistry.instance.values.read(AppConfig.refreshOnLoadEnabled)) {
			refreshAd();
		}
	}

	@Override
	public void onFailed(String why) {
	}

	public void refreshAd() {
		if ((Boolean) FlagRegistry.instance.values.read(AppConfig.reportRefreshEnabled)) {
			JsonConfig4 state = adState.getState();
			StreamInputAdapter reporter = AppGlobals.instance.signalReporter;
			// A missing stored state gives a null identifier instead of a null dereference.
			String identifier = state != null ? state.configId : null;
			reporter.reportRequest(context, adRequester, false, state, identifier, config.requestId, null, signals, null, null);
		}
		// Runs even when reporting is disabled, so the tracker is initialized on every refresh.
		listener.initialize();
	}
}
