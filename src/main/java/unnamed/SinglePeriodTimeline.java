package unnamed;

/**
 * A timeline of one window holding one period, both starting at 0: the timeline a progressive
 * stream gives once its duration (or that it has none) is known.
 */
public final class SinglePeriodTimeline extends Timeline {
    public static final Object UID = new Object();

    public final long periodDurationUs;
    public final long windowDurationUs;
    public final boolean isLive;
    public final MediaItemData mediaItem;
    public final AdSchedule adPlaybackState;

    public SinglePeriodTimeline(long periodDurationUs, long windowDurationUs, boolean isLive, MediaItemData mediaItem,
            AdSchedule adPlaybackState) {
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.isLive = isLive;
        this.mediaItem = mediaItem;
        this.adPlaybackState = adPlaybackState;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public PlayerState getWindow(int windowIndex, PlayerState window, long defaultPositionProjectionUs) {
        if (windowIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        window.periodUid = UID;
        window.defaultPosition = 0L;
        window.durationUs = this.windowDurationUs;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public PositionInfo getPeriod(int periodIndex, PositionInfo period, boolean setIds) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        period.periodUid = setIds ? UID : null;
        period.windowIndex = 0;
        period.durationUs = this.periodDurationUs;
        period.adState = this.adPlaybackState;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return UID.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        return UID;
    }
}
