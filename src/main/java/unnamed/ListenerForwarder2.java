/*
 * Relays ad callbacks to optional target listeners held in public fields, each callback going to
 * one target. Every method is synchronized on this object and drops the event when its target is
 * null. Nothing is queued, so events that arrive before a target is set are lost.
 */
package unnamed;

import android.os.Bundle;

public class ListenerForwarder2 implements AdListener2, AppEventListener, FullScreenListener, AdMetadataListener, RewardListener {
    /**
     * Receives the bundle and value from onAdMetadata, through onBundle.
     */
    public BundleCollector appEventListener;
    /**
     * Receives load, failure, open, close, impression and leave-application events.
     */
    public AdListener2 fullScreenListener;
    /**
     * Receives both onAppEvent and onMetadata, each through its onAppEvent method, so the two
     * callbacks cannot be told apart downstream.
     */
    public MetadataDelegate adMetadataListener;

    /**
     * Receives only onAdClicked.
     */
    public AdClickHandler adListener;
    /**
     * Receives only onRewarded.
     */
    public RewardListener rewardedListener;

    /**
     * The lock covers both the field read and the call, so the target method runs while this
     * object's monitor is held.
     */
    @Override
    public final synchronized void onAdClicked() {
        AdClickHandler listener = this.adListener;
        if (listener != null) {
            listener.onAdClicked();
        }

    }

    @Override
    public final synchronized void onAdClosed() {
        AdListener2 listener = this.fullScreenListener;
        if (listener != null) {
            listener.onAdClosed();
        }

    }

    @Override
    public final synchronized void onAdFailedToLoad(int errorCode) {
        AdListener2 listener = this.fullScreenListener;
        if (listener != null) {
            listener.onAdFailedToLoad(errorCode);
        }

    }

    @Override
    public final synchronized void onAdImpression() {
        AdListener2 listener = this.fullScreenListener;
        if (listener != null) {
            listener.onAdImpression();
        }

    }

    @Override
    public final synchronized void onAdLeftApplication() {
        AdListener2 listener = this.fullScreenListener;
        if (listener != null) {
            listener.onAdLeftApplication();
        }

    }

    @Override
    public final synchronized void onAdLoaded() {
        AdListener2 listener = this.fullScreenListener;
        if (listener != null) {
            listener.onAdLoaded();
        }

    }

    @Override
    public final synchronized void onAdMetadata(Bundle bundle, String value) {
        BundleCollector listener = this.appEventListener;
        if (listener != null) {
            listener.onBundle(bundle, value);
        }

    }

    @Override
    public final synchronized void onAdOpened() {
        AdListener2 listener = this.fullScreenListener;
        if (listener != null) {
            listener.onAdOpened();
        }

    }

    @Override
    public final synchronized void onAppEvent(String name, String info) {
        MetadataDelegate listener = this.adMetadataListener;
        if (listener != null) {
            listener.onAppEvent(name, info);
        }
    }

    @Override
    public final synchronized void onRewarded() {
        RewardListener listener = this.rewardedListener;
        if (listener != null) {
            listener.onRewarded();
        }

    }

    /**
     * Forwards the key and value as an app event's name and info.
     */
    @Override
    public final synchronized void onMetadata(String key, String value) {
        MetadataDelegate listener = this.adMetadataListener;
        if (listener != null) {
            listener.onAppEvent(key, value);
        }
    }
}
