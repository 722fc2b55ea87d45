package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Per-view state for dispatching unhandled key events before API 28: the key codes whose down
 * events were captured, mapped to the view that captured them, and the last event seen.
 */
public final class UnhandledKeyEventManager {
    /** The views that have unhandled-key listeners, weakly held. */
    public static final ArrayList<WeakReference<android.view.View>> VIEWS_WITH_LISTENERS = new ArrayList<>();

    public ArrayList viewsWithListeners;
    /** Key code to the view, weakly held, that took its down event. */
    public SparseArray<WeakReference<android.view.View>> rootView;
    /** The last event seen, so the same event is handled once. */
    public WeakReference<KeyEvent> focused;
}
