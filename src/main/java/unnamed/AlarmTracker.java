/*
 * Tracks one playback session by window index and, optionally, the ad PeriodId it started on.
 * shouldUpdate decides whether an incoming SessionParams lies at or past this session, first by
 * window sequence and then by ad position. updatePeriodIndex remaps the window index when the
 * timeline is replaced. Both methods reuse the scratch window and period holders inside the shared
 * PlaybackTracker and overwrite them on each call.
 */
package unnamed;

public final class AlarmTracker {
    public final String periodId;
    public final PlaybackTracker window;
    public PeriodId lastPeriodInfo;
    /**
     * -1 when no PeriodId was given, which makes shouldUpdate return false for any event that
     * carries a PeriodId.
     */
    public long lastPositionUs;
    public int windowIndex;
    public boolean isStale;
    public boolean isDirty;

    public AlarmTracker(PlaybackTracker window, String periodId, int windowSequenceNumber, PeriodId mediaPeriodId) {
        this.window = window;
        this.periodId = periodId;
        this.windowIndex = windowSequenceNumber;
        if (mediaPeriodId != null) {
            this.lastPositionUs = mediaPeriodId.windowSequence;
            if (mediaPeriodId.isAd()) {
                // Content periods leave lastPeriodInfo null, so ordering then rests on the window
                // sequence alone.
                this.lastPeriodInfo = mediaPeriodId;
            }
            return;
        }
        this.lastPositionUs = -1;
    }

    public final boolean shouldUpdate(SessionParams sessionParams) {
        Timeline timeline;
        PeriodId newMediaPeriodId = sessionParams.startRange;
        if (newMediaPeriodId == null) {
            return this.windowIndex != sessionParams.startCount;
        }
        long j = this.lastPositionUs;
        if (j == -1) {
            return false;
        }
        if (newMediaPeriodId.windowSequence > j) {
            return true;
        }
        if (this.lastPeriodInfo == null) {
            return false;
        }
        timeline = sessionParams.startPoint;
        int newPeriodIndex = timeline.getIndexOfPeriod(newMediaPeriodId.periodUid);
        int lastPeriodIndex = timeline.getIndexOfPeriod(this.lastPeriodInfo.periodUid);
        // Within one period the ad positions decide: a stored ad at group 1 index 0 against a new
        // ad at group 1 index 2 gives true, while a new ad in group 0 gives false.
        if (newMediaPeriodId.windowSequence >= this.lastPeriodInfo.windowSequence && newPeriodIndex >= lastPeriodIndex) {
            if (newPeriodIndex > lastPeriodIndex) {
                return true;
            }
            if (!newMediaPeriodId.isAd()) {
                int i = newMediaPeriodId.nextAdGroupIndex;
                // nextAdGroupIndex -1 means no ad group lies ahead, so the content counts as past
                // the stored ad.
                return i == -1 || i > this.lastPeriodInfo.adGroupIndex;
            }
            int i2 = newMediaPeriodId.adGroupIndex;
            int i3 = this.lastPeriodInfo.adGroupIndex;
            return i2 > i3 || (i2 == i3 && newMediaPeriodId.adIndexInGroup > this.lastPeriodInfo.adIndexInGroup);
        }
        return false;
    }

    public final boolean updatePeriodIndex(Timeline oldTimeline, Timeline newTimeline) {
        int updatedWindowIndex = this.windowIndex;
        if (updatedWindowIndex < oldTimeline.getWindowCount()) {
            oldTimeline.getWindow(updatedWindowIndex, this.window.window, 0L);
            int firstPeriodIndex = this.window.window.firstPeriodIndex;
            // Takes the new window of the first old period whose uid survives in the new timeline;
            // if none survive, the index becomes -1.
            while (true) {
                PlayerState windowInfo = this.window.window;
                if (firstPeriodIndex > windowInfo.lastPeriodIndex) {
                    updatedWindowIndex = -1;
                    break;
                }
                Object oldPeriodUid = oldTimeline.getUidOfPeriod(firstPeriodIndex);
                int newPeriodIndex = newTimeline.getIndexOfPeriod(oldPeriodUid);
                if (newPeriodIndex != -1) {
                    updatedWindowIndex = newTimeline.getPeriod(newPeriodIndex, this.window.period, false).windowIndex;
                    break;
                }
                firstPeriodIndex++;
            }
        } else {
            if (updatedWindowIndex >= newTimeline.getWindowCount()) {
                updatedWindowIndex = -1;
            }
        }
        this.windowIndex = updatedWindowIndex;
        if (updatedWindowIndex == -1) {
            return false;
        }
        if (this.lastPeriodInfo == null) {
            return true;
        }
        // An ad session stays valid only while its period still exists in the new timeline.
        return newTimeline.getIndexOfPeriod(this.lastPeriodInfo.periodUid) != -1;
    }
}
