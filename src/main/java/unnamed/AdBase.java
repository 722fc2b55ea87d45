package unnamed;

import android.app.Activity;

import java.util.HashMap;

/**
 * A full-screen ad that can be shown from an activity, with the view observers that watch it
 * while it is shown and the strategy told of every view change.
 */
public abstract class AdBase {
    /** The observers by key; a HashMap of ViewObserver. */
    public Object observers = new HashMap();
    /** The ObserverStrategy told of each view change. */
    public Object strategy;

    public abstract void setAdListener(FullScreenCallback listener);

    public abstract void show(Activity activity);
}
