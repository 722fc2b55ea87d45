package unnamed;

import java.lang.ref.WeakReference;

/**
 * Coordinates the views of a shown ad. It holds the ad's signal reporter weakly, so holding it keeps
 * no reporter alive.
 */
public final class CoordinatorView {
    public WeakReference owner;
}
