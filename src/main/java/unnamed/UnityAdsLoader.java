/*
 * Loads and shows a Unity Ads ad for a mediation request. loadAd needs the request context to be
 * an Activity and two server parameters that pass CoroutineUtils.areValid. Otherwise it reports
 * code 105 or 101 to loaderCallback, and if both checks pass it hands the load to unityAdsLoader.
 * showAd checks its own context, then calls UnityAds.show with placementId and objectId as last
 * assigned to those public fields, and passes showListener to receive the show's events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;

import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class UnityAdsLoader {

	public final SwitchHolder initializationListener = new SwitchHolder(this, 6);
	public final BoundaryListenerAdapter showListener = new BoundaryListenerAdapter(this, 6);
	public final RewardedAdRequest adConfiguration;
	public final Converter loaderCallback;
	public final UnityAdsProvider unityAdsLoader;
	public final ShowHelper adsHelper;
	public MediaEventListener adCallback;
	public String placementId;
	public String objectId;

	public UnityAdsLoader(RewardedAdRequest adConfiguration, Converter loaderCallback, UnityAdsProvider unityAdsLoader, ShowHelper adsHelper) {
		this.adConfiguration = adConfiguration;
		this.loaderCallback = loaderCallback;
		this.unityAdsLoader = unityAdsLoader;
		this.adsHelper = adsHelper;
	}

	public final void loadAd() {
		Context activity = this.adConfiguration.context;
		Converter loadCallback = this.loaderCallback;
		// A non-Activity context fails with code 105 and returns before any load starts.
		if (!(activity instanceof Activity)) {
			Container error = new Container(105, StringDecoder.decode(-167984760879157L), StringDecoder.decode(-168208099178549L), null);
			String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
			error.toString();
			loadCallback.accept(error);
			return;
		}
		BaseBundle bundle = this.adConfiguration.serverParameters;
		String string = bundle.getString(StringDecoder.decode(-167791487350837L));
		String string2 = bundle.getString(StringDecoder.decode(-167821552121909L));
		// If areValid rejects the pair, code 101 is reported and no load starts.
		if (!CoroutineUtils.areValid(string, string2)) {
			Container error = new Container(101, StringDecoder.decode(-167851616892981L), StringDecoder.decode(-148773372164149L), null);
			String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
			error.toString();
			loadCallback.accept(error);
		} else {
			// The first parameter is also passed to load directly. The ListenerHolder gets this
			// loader, the activity, both parameters, adConfig and 2.
			this.unityAdsLoader.load(activity, string, new ListenerHolder(this, activity, string, string2, this.adConfiguration.adConfig, 2));
		}
	}

	public final void showAd(Context context) {
		// With a non-Activity context, the failure goes to adCallback if one is set. With no
		// callback, the method returns without reporting anything.
		if (!(context instanceof Activity)) {
			Container error = new Container(105, StringDecoder.decode(-148906516150325L), StringDecoder.decode(-148580098635829L), null);
			String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
			error.toString();
			MediaEventListener mediationRewardedAdCallback = this.adCallback;
			if (mediationRewardedAdCallback != null) {
				mediationRewardedAdCallback.onFailure(error);
				return;
			}
			return;
		}
		Activity activity = (Activity) context;
		String placementId = this.placementId;
		if (placementId == null) {
			String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
			StringDecoder.decode(-149262998435893L);
		}
		String objectId = this.objectId;
		this.adsHelper.getClass();
		UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
		unityAdsShowOptions.setObjectId(objectId);
		// The show options carry objectId and the request's showOption, stored under a decoded
		// key.
		unityAdsShowOptions.set(StringDecoder.decode(-149001005430837L), this.adConfiguration.showOption);
		UnityAds.show(activity, placementId, unityAdsShowOptions, this.showListener);
	}
}
