package unnamed;

import android.util.SparseBooleanArray;

/** A set of int flags, e.g. the event flags raised together; keys are read in ascending order. */
public final class SelectionState {
    public final SparseBooleanArray flags;

    public SelectionState(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public final int keyAt(int index) {
        return this.flags.keyAt(index);
    }
}
