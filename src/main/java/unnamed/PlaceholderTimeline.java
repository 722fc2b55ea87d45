/*
 * Wraps a timeline so that one real period uid, placeholderUid, is shown to callers as the shared
 * PLACEHOLDER object and mapped back when they look it up. A window whose period uid equals
 * initialUid is reported with PlayerState.PLACEHOLDER_OBJECT.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderTimeline extends DelegatingTimeline {
    public static final Object PLACEHOLDER = new Object();
    public final Object initialUid;
    public final Object placeholderUid;

    public PlaceholderTimeline(Timeline timeline, Object initialUid, Object placeholderUid) {
        super(timeline);
        this.initialUid = initialUid;
        this.placeholderUid = placeholderUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (PLACEHOLDER.equals(uid)) {
            // With no placeholderUid set, PLACEHOLDER is passed to the wrapped timeline unchanged.
            uid = placeholderUid != null ? placeholderUid : uid;
        }
        return wrapped.getIndexOfPeriod(uid);
    }

    @Override
    public final PositionInfo getPeriod(int windowIndex, PositionInfo period, boolean compare) {
        wrapped.getPeriod(windowIndex, period, compare);
        // The uid is swapped only when the third argument is true; otherwise the real uid is left
        // in place.
        if (Objects.equals(period.periodUid, placeholderUid) && compare) {
            period.periodUid = PLACEHOLDER;
        }
        return period;
    }

    @Override
    public final PlayerState getWindow(int index, PlayerState window, long defaultPositionProjectionUs) {
        wrapped.getWindow(index, window, defaultPositionProjectionUs);
        if (Objects.equals(window.periodUid, initialUid)) {
            window.periodUid = PlayerState.PLACEHOLDER_OBJECT;
        }
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object periodUid = wrapped.getUidOfPeriod(periodIndex);
        return Objects.equals(periodUid, placeholderUid) ? PLACEHOLDER : periodUid;
    }
}
