package unnamed;

import java.io.IOException;

/** Hears of the loads a media source runs: started, completed, canceled or failed. */
public interface ServiceProvider {
    void onLoadStarted(int windowIndex, Object mediaPeriodId, IdCounter loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, Object mediaPeriodId, IdCounter loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, Object mediaPeriodId, IdCounter loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadError(int windowIndex, Object mediaPeriodId, IdCounter loadEventInfo, MediaLoadData mediaLoadData,
            IOException error, boolean wasCanceled);
}
