package unnamed;

import android.view.View;

/** Binds an ad to a view: the whole view, or the view at one index of a placement. */
public interface ViewBinder {
    void bindView(View view);

    void bindView(View view, Placement placement, int index);
}
