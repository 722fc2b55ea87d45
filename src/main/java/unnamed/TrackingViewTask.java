package unnamed;

import android.view.View;

/** Registers view as the session's ad view. */
public final class TrackingViewTask implements Runnable {
    public final TrackingSession session;
    public final View view;
    public final int kind;

    public TrackingViewTask(TrackingSession session, View view, int kind) {
        this.session = session;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.session.registerAdView(this.view);
    }
}
