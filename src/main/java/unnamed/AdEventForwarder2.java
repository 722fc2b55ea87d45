package unnamed;

/**
 * Forwards adapter callbacks to the ad listener, the app event listener
 * or the ad manager, whichever of them is set.
 */
public final class AdEventForwarder2 extends ServiceStub4 implements AdEventHandler {
    /**
     * Every method locks this instance, so forwarded events run one at a time. Each method does
     * nothing while its target field is null. The callback argument is never used; events go to
     * whatever listener is set at call time.
     */
    public AdEventForwarder adListener;
    public AdState appEventListener;
    public AdController adManager;

    public AdEventForwarder2() {
    }

    @Override
    public synchronized void logAdapterWarning() {
        AdController adManager = this.adManager;
        if (adManager != null) {
            // This assumes the manager's queue is a QueueInfo, or the cast throws.
            String adQueueId = ((QueueInfo) adManager.queue).id;
            Logger2.logWarn(StringDecoder.decode(-649566558877749L).concat(String.valueOf(adQueueId)));
        }
    }

    @Override
    public synchronized void onAdFailed(Callback2 bannerCallback) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.onAdFailed(bannerCallback);
        }
    }

    @Override
    public synchronized void onAdOpened(Callback2 bannerCallback) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.listener.onAdOpened();
        }
    }

    @Override
    public synchronized void runAdTask(Callback2 bannerCallback) {
        AdController adManager = this.adManager;
        // The task runs on the manager's executor, not on the calling thread.
        if (adManager != null) {
            ((ExecutorHolder4) adManager.helper).executor.execute(new TaskRunnable(adManager, 22));
        }
    }

    @Override
    public synchronized void sendAppEvent(Callback2 bannerCallback) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.appListener.notifyListeners(new AdEvent(19));
        }
    }

    @Override
    public synchronized void onRewarded(Callback2 bannerCallback, NamedCount count) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.rewardListener.onRewarded(count);
        }
    }

    /**
     * This is the only setter here. Setting null turns off onAdFailedWithCode and resolvePending.
     */
    @Override
    public synchronized void setAppEventListener(AdState state) {
        this.appEventListener = state;
    }

    @Override
    public synchronized void onAdFailedWithCode(Callback2 bannerCallback, int reason) {
        AdState appListener = this.appEventListener;
        if (appListener != null) {
            appListener.failWithCode(reason);
        }
    }

    @Override
    public synchronized void onRewardCompleted(Callback2 bannerCallback) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.rewardListener.onRewardCompleted();
        }
    }

    @Override
    public synchronized void onVideoStarted() {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.appListener.notifyEvent();
        }
    }

    /**
     * This takes the AdState's lock while holding this one, so the lock order is this object
     * first, then the AdState. The pending result is completed with null.
     */
    @Override
    public synchronized void resolvePending(Callback2 bannerCallback) {
        AdState appListener = this.appEventListener;
        if (appListener != null) {
            synchronized (appListener) {
                ((SettableResult) appListener.pending).set(null);
            }
        }
    }

    @Override
    public synchronized void onAdClicked(Callback2 bannerCallback) {
        AdEventForwarder mainListener = this.adListener;
        if (mainListener != null) {
            mainListener.adListener.onAdClicked();
        }
    }
}
