package unnamed;

/** Completes a preload task when the ad manager reports its load for params. */
public final class ManagerLoadListener {
    public final StreamScheduler scheduler;
    public final AdResultFuture task;
    public final AdResult params;

    public ManagerLoadListener(StreamScheduler scheduler, AdResultFuture task, AdResult params) {
        this.scheduler = scheduler;
        this.task = task;
        this.params = params;
    }

    public final void onAdLoaded() {
        this.task.setResult(this.params);
    }

    public final void onAdFailedToLoad(ChainedErrorParcel error) {
        new ActionWrapper(this.scheduler, this.task).handleResponse(error);
    }
}
