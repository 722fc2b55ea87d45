package unnamed;

import java.io.IOException;

/** Tells one listener, on its own thread, that a load failed and whether it was canceled. */
public final class LoadErrorTask implements Runnable {
    public final MediaEventDispatcher dispatcher;
    public final Object listener;
    public final IdCounter loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public LoadErrorTask(MediaEventDispatcher dispatcher, Object listener, IdCounter loadEventInfo,
            MediaLoadData mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ServiceProvider) this.listener).onLoadError(0, this.dispatcher.listener, this.loadEventInfo,
                this.mediaLoadData, this.error, this.wasCanceled);
    }
}
