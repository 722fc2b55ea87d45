package unnamed;

import android.media.AudioRouting;

/** Passes an audio track's routing changes to its monitor. */
public final class RoutingCallback implements AudioRouting.OnRoutingChangedListener {
    public final RoutingMonitor monitor;

    public RoutingCallback(RoutingMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onRoutingChanged(AudioRouting router) {
        RoutingMonitor.forward(this.monitor, router);
    }
}
