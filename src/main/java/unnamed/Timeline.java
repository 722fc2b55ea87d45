package unnamed;

/**
 * The structure of the media being played: windows (what the user sees as items) made of periods
 * (the media pieces). Index lookups outside the counts throw IndexOutOfBoundsException; lookups
 * by uid return -1 for an unknown uid.
 */
public abstract class Timeline {
    public static final Timeline EMPTY = new EmptyTimeline();

    public abstract int getWindowCount();

    /** Fills window with window windowIndex and returns it. */
    public abstract PlayerState getWindow(int windowIndex, PlayerState window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    /** Fills period with period periodIndex and returns it; setIds also fills its uid. */
    public abstract PositionInfo getPeriod(int periodIndex, PositionInfo period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public PositionInfo getPeriodByUid(Object uid, PositionInfo period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * The window after windowIndex for the repeat mode (0 off, 1 one, 2 all), or -1 when playback
     * ends after it.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
        }
        return windowIndex + 1;
    }

    /** The window index as this timeline numbers it; the same index unless a subclass reorders. */
    public int mapWindowIndex(int windowIndex) {
        return windowIndex;
    }
}
