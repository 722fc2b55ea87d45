package unnamed;

import android.util.Pair;

/**
 * The timeline of a playlist: the timelines of its items one after another, each item's windows
 * and periods numbered after those of the items before it. A period's uid pairs its item's index
 * with the uid the item's timeline gives it.
 */
public final class TimelineSnapshot extends Timeline {
    public final Timeline[] items;
    private final int[] firstWindows;
    private final int[] firstPeriods;
    private final int windowCount;
    private final int periodCount;

    public TimelineSnapshot(Timeline[] items) {
        this.items = items;
        this.firstWindows = new int[items.length];
        this.firstPeriods = new int[items.length];
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < items.length; i++) {
            this.firstWindows[i] = windows;
            this.firstPeriods[i] = periods;
            windows += items[i].getWindowCount();
            periods += items[i].getPeriodCount();
        }
        this.windowCount = windows;
        this.periodCount = periods;
    }

    /** The last item whose first index is at most index. */
    private static int itemOf(int[] firsts, int index) {
        int item = firsts.length - 1;
        while (item > 0 && firsts[item] > index) {
            item--;
        }
        return item;
    }

    @Override
    public int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public PlayerState getWindow(int windowIndex, PlayerState window, long defaultPositionProjectionUs) {
        if (windowIndex < 0 || windowIndex >= this.windowCount) {
            throw new IndexOutOfBoundsException();
        }
        int item = itemOf(this.firstWindows, windowIndex);
        this.items[item].getWindow(windowIndex - this.firstWindows[item], window, defaultPositionProjectionUs);
        window.firstPeriodIndex += this.firstPeriods[item];
        window.lastPeriodIndex += this.firstPeriods[item];
        return window;
    }

    @Override
    public int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public PositionInfo getPeriod(int periodIndex, PositionInfo period, boolean setIds) {
        if (periodIndex < 0 || periodIndex >= this.periodCount) {
            throw new IndexOutOfBoundsException();
        }
        int item = itemOf(this.firstPeriods, periodIndex);
        this.items[item].getPeriod(periodIndex - this.firstPeriods[item], period, setIds);
        period.windowIndex += this.firstWindows[item];
        if (setIds) {
            period.periodUid = Pair.create(item, period.periodUid);
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair) || !(((Pair) uid).first instanceof Integer)) {
            return -1;
        }
        int item = (Integer) ((Pair) uid).first;
        if (item < 0 || item >= this.items.length) {
            return -1;
        }
        int index = this.items[item].getIndexOfPeriod(((Pair) uid).second);
        return index == -1 ? -1 : this.firstPeriods[item] + index;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int item = itemOf(this.firstPeriods, periodIndex);
        return Pair.create(item, this.items[item].getUidOfPeriod(periodIndex - this.firstPeriods[item]));
    }
}
