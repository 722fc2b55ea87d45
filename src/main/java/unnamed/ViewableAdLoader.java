package unnamed;

import android.content.Context;

/** Loads ads whose view is wrapped in a viewable container; context is where the containers are made. */
public final class ViewableAdLoader {
    public final Context context;

    public ViewableAdLoader(Context context) {
        this.context = context;
    }
}
