package unnamed;

import java.io.IOException;

/**
 * Hears of the loads a child media source runs, by window index and period, with each load's
 * info and media data; a forwarding listener passes them on with adjusted times.
 */
public interface MediaListener {
    void onLoadError(int windowIndex, MediaPeriodId mediaPeriod, IdCounter loadInfo, FrameHeader mediaData, IOException error,
            boolean wasCanceled);

    void onUploadProgress(int windowIndex, MediaPeriodId mediaPeriod, IdCounter loadInfo, FrameHeader mediaData);

    void onDownloadProgress(int windowIndex, MediaPeriodId mediaPeriod, IdCounter loadInfo, FrameHeader mediaData);

    void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriod, FrameHeader mediaData);

    void onLoadResponse(int windowIndex, MediaPeriodId mediaPeriod, IdCounter loadInfo, FrameHeader mediaData);
}
