package unnamed;

import android.view.View;

/** A viewability tracking session as the bridge's tasks drive it; WebAdSession is the one kind. */
public abstract class TrackingSession {
    public abstract void registerAdView(View view);

    public abstract void start();
}
