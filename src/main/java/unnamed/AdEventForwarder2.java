/*
 * Takes adapter callbacks and routes each one to one of three optional targets. The ad listener
 * gets open, close, video, reward, ready and click events. The AdState app event listener gets
 * load success and failure, and the controller gets errors and leaving the application. Each
 * method is synchronized on this object and does nothing while its target field is null.
 */
package unnamed;

/**
 * Forwards adapter callbacks to the ad listener, the app event listener
 * or the ad manager, whichever of them is set.
 */
public final class AdEventForwarder2 extends ServiceStub4 implements AdEventHandler {
    public AdEventForwarder adListener;
    public AdState appEventListener;
    public AdController adManager;

    public AdEventForwarder2() {
    }

    @Override
    public synchronized void onAdError() {
        AdController adManager = this.adManager;
        if (adManager != null) {
            String adQueueId = ((QueueInfo) adManager.queue).id;
            Logger2.logWarn(StringDecoder.decode(-649566558877749L).concat(String.valueOf(adQueueId)));
        }
    }

    @Override
    public synchronized void onAdClosed(WrappedObject bannerCallback) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.onAdClosed(bannerCallback);
        }
    }

    @Override
    public synchronized void onAdOpened(WrappedObject bannerCallback) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            // An open is reported as an overlay start on the ad listener's inner listener.
            mainListener.listener.onOverlayStarted();
        }
    }

    @Override
    public synchronized void onAdLeftApplication(WrappedObject bannerCallback) {
        AdController adManager = this.adManager;
        // The work is posted to the executor of the controller's helper, so it does not run on the
        // calling thread while this object's lock is held.
        if (adManager != null) {
            ((ExecutorHolder4) adManager.helper).executor.execute(new TaskRunnable(adManager, 22));
        }
    }

    @Override
    public synchronized void onVideoStarted(WrappedObject bannerCallback) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.appListener.notifyListeners(new AdEvent(19));
        }
    }

    @Override
    public synchronized void onRewarded(WrappedObject bannerCallback, NamedCount count) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.rewardListener.deliver(count);
        }
    }

    /**
     * This is the only setter here. Setting null turns off onAdFailedToLoad and onAdLoaded.
     */
    @Override
    public synchronized void setAppEventListener(AdState state) {
        this.appEventListener = state;
    }

    @Override
    public synchronized void onAdFailedToLoad(WrappedObject bannerCallback, int reason) {
        AdState appListener = this.appEventListener;
        if (appListener != null) {
            // The reason code is passed on unchanged.
            appListener.failWithCode(reason);
        }
    }

    @Override
    public synchronized void onVideoCompleted(WrappedObject bannerCallback) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.rewardListener.onStart();
        }
    }

    @Override
    public synchronized void onAdReady() {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.appListener.notifyEvent();
        }
    }

    @Override
    public synchronized void onAdLoaded(WrappedObject bannerCallback) {
        AdState appListener = this.appEventListener;
        if (appListener != null) {
            // Locks the AdState while its queue, cast to SettableFuture, is completed with null.
            synchronized (appListener) {
                ((SettableFuture) appListener.queue).set(null);
            }
        }
    }

    @Override
    public synchronized void onAdClicked(WrappedObject bannerCallback) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.adListener.onAdClicked();
        }
    }
}
