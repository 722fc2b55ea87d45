package unnamed;

import android.util.Pair;

/**
 * Chooses tracks for the renderers. select returns the renderer setups (first) and one choice per
 * renderer, null where the renderer gets none (second).
 */
public abstract class TrackChooser {
    public static final ValueOrdering VALUE_ORDERING = new ValueOrdering();

    /** Told when earlier selections are no longer valid; may be null. */
    public Runnable invalidationListener;

    public abstract Pair select(ListenerHolder mappedInfo, int[][][] formatSupport, int[] mixedSupport);

    public final void invalidateSelections() {
        Runnable listener = this.invalidationListener;
        if (listener != null) {
            listener.run();
        }
    }
}
