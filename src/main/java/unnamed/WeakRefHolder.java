package unnamed;

import java.lang.ref.WeakReference;

/** Holds the signal reporter of the shown ad weakly, so holding it keeps no reporter alive. */
public final class WeakRefHolder {
    public WeakReference owner;
}
