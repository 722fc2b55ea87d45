package unnamed;

import android.view.View;

/** Holds the view a banner load delivered and the handle of the listener that came with it. */
public class ViewHost {
    public View view;
    public AdListenerHandle binderHandle;
}
