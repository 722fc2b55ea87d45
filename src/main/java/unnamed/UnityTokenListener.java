/*
 * Serves two callbacks through one owner object, cast to whatever type each callback needs. As a
 * teardown it clears the token on a TokenHolder's session and marks AdSplash finished. As a Unity
 * Ads token listener it forwards the token to a ResponseHolder's StatusListener.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.unity3d.ads.IUnityAdsTokenListener;

import icu.nullptr.nativetest.AdSplash;

public final class UnityTokenListener implements Teardown, IUnityAdsTokenListener {
    public final Object owner;

    public UnityTokenListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void release() {
        String decode = StringDecoder.decode(-5305117834213429L);
        StringDecoder.decode(-5304598143170613L);
        ((TokenHolder) this.owner).session.token = null;
        AdSplash.setFinished(true);
    }

    @Override
    public final void onUnityAdsTokenReady(String token) {
        String errorDomain = UnityMediationAdapter.ADAPTER_ERROR_DOMAIN;
        // A null token is replaced by a fixed decoded string, so notifyStatus never receives null.
        if (token == null) {
            token = StringDecoder.decode(-173671297579061L);
        }
        // A RemoteException from the status call is logged and swallowed, so the callback itself
        // never throws it.
        ResponseHolder holder = (ResponseHolder) this.owner;
        try {
            ((StatusListener) holder.payload).notifyStatus(token);
        } catch (RemoteException e) {
            StringDecoder.decode(-2421171849001013L);
            Logger2.logErrorMarker();
        }
    }
}
