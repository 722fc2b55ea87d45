package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** A viewability tracking session: the ad view it watches and whether it has started. */
public class TrackingSession {
    public WeakReference<View> adView = new WeakReference<>(null);
    public boolean started;

    public void registerAdView(View view) {
        this.adView = new WeakReference<>(view);
    }

    public void start() {
        this.started = true;
    }
}
