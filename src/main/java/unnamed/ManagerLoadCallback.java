package unnamed;

/**
 * Completes a preload task with the ad manager once it has loaded, or reports why it failed. It is
 * the app open manager's ad listener: its dispatcher tells it the loaded ad or the load's error.
 */
public final class ManagerLoadCallback implements AdListenerBinder {
    public final StreamScheduler scheduler;
    public final AdResultFuture task;
    public final CallbackAdManager manager;

    public ManagerLoadCallback(StreamScheduler scheduler, AdResultFuture task, CallbackAdManager manager) {
        this.scheduler = scheduler;
        this.task = task;
        this.manager = manager;
    }

    public final void onAdLoaded() {
        this.task.setResult(this.manager);
    }

    public final void onAdFailedToLoad(ChainedErrorParcel error) {
        new ActionWrapper(this.scheduler, this.task).handleResponse(error);
    }

    @Override
    public final void notifyResult(ChainedErrorParcel error) {
        onAdFailedToLoad(error);
    }

    @Override
    public final void notifyCode(int code) {
    }

    @Override
    public final void notifyRequest(AdOverlayStub request) {
        onAdLoaded();
    }
}
