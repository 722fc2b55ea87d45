package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * What is known of one watched view: the listeners told of its activity events, the mode it is
 * watched in and the interval between checks (in region, guarded by its lock).
 */
public final class ViewState implements ViewEventCallback {
    public static final long DEFAULT_INTERVAL = 0L;
    public static final ViewState DEFAULT = new ViewState(null, null);

    public final Context context;
    public final WeakReference view;
    public final Set listeners = new HashSet();
    public final DataRegion region = new DataRegion(null, 0L, 0L);
    public int mode;

    public ViewState(Context context, View view) {
        this.context = context;
        this.view = new WeakReference(view);
    }

    public final synchronized void setMode(int mode) {
        this.mode = mode;
    }
}
