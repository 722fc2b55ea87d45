package unnamed;

/** The ad listener that completes a preload task when the ad manager reports its load for params. */
public final class ManagerLoadListener extends CallbackStub {
    public final StreamScheduler scheduler;
    public final AdResultFuture task;
    public final AdResult params;

    public ManagerLoadListener(StreamScheduler scheduler, AdResultFuture task, AdResult params) {
        this.scheduler = scheduler;
        this.task = task;
        this.params = params;
    }

    @Override
    public final void onAdLoaded() {
        this.task.setResult(this.params);
    }

    public final void onAdFailedToLoad(ChainedErrorParcel error) {
        new ActionWrapper(this.scheduler, this.task).handleResponse(error);
    }

    /** The manager's dispatcher reports a failed load here. */
    @Override
    public final void onAdData(ChainedErrorParcel error) {
        onAdFailedToLoad(error);
    }

    @Override
    public final void onErrorCode(int error) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLeftApp() {
    }

    @Override
    public final void onAdReady() {
    }
}
