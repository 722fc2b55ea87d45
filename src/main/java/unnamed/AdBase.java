package unnamed;

import android.app.Activity;

/**
 * A full-screen ad that can be shown from an activity.
 */
public abstract class AdBase {
    public abstract void setAdListener(FullScreenCallback listener);

    public abstract void show(Activity activity);
}
