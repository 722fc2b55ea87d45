package unnamed;

/** Tells one listener of a load event on its own thread: kind 0 canceled, 1 started, 2 completed. */
public final class LoadEventRunnable implements Runnable {
    public final MediaEventDispatcher dispatcher;
    public final ServiceProvider listener;
    public final IdCounter loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final int kind;

    public LoadEventRunnable(MediaEventDispatcher dispatcher, ServiceProvider listener, IdCounter loadEventInfo,
            MediaLoadData mediaLoadData, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MediaPeriodId periodId = this.dispatcher.listener;
        switch (this.kind) {
            case 0:
                this.listener.onLoadCanceled(0, periodId, this.loadEventInfo, this.mediaLoadData);
                return;
            case 1:
                this.listener.onLoadStarted(0, periodId, this.loadEventInfo, this.mediaLoadData);
                return;
            default:
                this.listener.onLoadCompleted(0, periodId, this.loadEventInfo, this.mediaLoadData);
        }
    }
}
