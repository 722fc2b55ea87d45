package unnamed;

import android.content.Context;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/** Starts the Unity Ads SDK for a game id and tells the listener how that ended. */
public final class UnityAdsProvider {
    public void load(Context context, String gameId, IUnityAdsInitializationListener listener) {
        UnityAds.initialize(context, gameId, false, listener);
    }
}
