package unnamed;

import android.view.View;

/** A measurement session for one ad: it is given the ad's view and then started. */
public abstract class SessionBase {
    public abstract void attachAdView(View view);

    public abstract void start();
}
