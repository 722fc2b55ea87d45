package unnamed;

import android.content.Context;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Starts the Unity Ads SDK for a game id and loads its placements, telling the listener how each
 * step ended.
 */
public final class UnityAdsProvider {
    public void load(Context context, String gameId, IUnityAdsInitializationListener listener) {
        UnityAds.initialize(context, gameId, false, listener);
    }

    /** Loads placementId under objectId; the listener hears how the load ended. */
    public void loadAd(String placementId, String objectId, IUnityAdsLoadListener listener) {
        UnityAds.load(placementId, objectId, listener);
    }
}
