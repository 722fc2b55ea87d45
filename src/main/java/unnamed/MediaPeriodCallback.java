package unnamed;

/** Told when a period has prepared and when a loader wants to load more. */
public interface MediaPeriodCallback {
    void onPrepared(MediaPeriod period);

    void onContinueLoadingRequested(SequenceableLoader source);
}
