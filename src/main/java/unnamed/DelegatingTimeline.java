/*
 * Wraps another Timeline and answers every overridden query by forwarding it unchanged to the
 * wrapped instance, so a subclass overrides only the queries it wants to change. Window count,
 * period count and window-order navigation are final and always reflect the wrapped timeline.
 * Period index lookup, window and period fill-in and period uid lookup can still be overridden.
 */
package unnamed;

public abstract class DelegatingTimeline extends Timeline {
    /**
     * Set once in the constructor and never null-checked, so a null argument fails with
     * NullPointerException on the first forwarded call.
     */
    public final Timeline wrapped;

    public DelegatingTimeline(Timeline wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return this.wrapped.getIndexOfPeriod(uid);
    }

    @Override
    public final int getWindowCount() {
        return this.wrapped.getWindowCount();
    }

    @Override
    public final int getPeriodCount() {
        return this.wrapped.getPeriodCount();
    }

    @Override
    public PositionInfo getPeriod(int periodIndex, PositionInfo period, boolean setIds) {
        // Returns whatever the wrapped timeline returns for the caller's PositionInfo, with
        // nothing adjusted here.
        return this.wrapped.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public PlayerState getWindow(int windowIndex, PlayerState window, long defaultPositionProjectionUs) {
        return this.wrapped.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return this.wrapped.getUidOfPeriod(periodIndex);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.wrapped.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return this.wrapped.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int currentRepeatMode, boolean shuffleModeEnabled) {
        return this.wrapped.getNextWindowIndex(windowIndex, currentRepeatMode, shuffleModeEnabled);
    }

    @Override
    public final int mapWindowIndex(int windowIndex) {
        return this.wrapped.mapWindowIndex(windowIndex);
    }
}
