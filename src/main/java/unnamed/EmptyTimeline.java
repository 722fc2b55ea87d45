/*
 * Timeline with no windows and no periods. Counts are zero, looking up a period by uid gives -1,
 * and every index-based getter throws IndexOutOfBoundsException because no index is valid.
 */
package unnamed;

public final class EmptyTimeline extends Timeline {

    public EmptyTimeline() {
        super();
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final PositionInfo getPeriod(int windowIndex, PositionInfo period, boolean reportOrSkippedInner) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final PlayerState getWindow(int windowIndex, PlayerState window, long duration) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }
}
