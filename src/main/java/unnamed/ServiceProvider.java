package unnamed;

import java.io.IOException;

/**
 * Hears of the loads a media source runs (started, completed, canceled or failed) and of changes
 * of the format it hands downstream, each for a window index and a period.
 */
public interface ServiceProvider {
    void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, IdCounter loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, IdCounter loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, IdCounter loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, IdCounter loadEventInfo, MediaLoadData mediaLoadData,
            IOException error, boolean wasCanceled);

    /** The format handed downstream changed. */
    void dispatchStatus(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);
}
