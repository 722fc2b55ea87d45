package unnamed;

import android.view.View;
import java.lang.ref.WeakReference;

/** Weak handle on a view, so a session never keeps its view alive. */
public final class WeakViewRef extends WeakReference<View> {
    public WeakViewRef(View view) {
        super(view);
    }
}
