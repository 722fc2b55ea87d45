/*
 * Watches an AudioTrack's output routing and reports each new routed device to a CrashReporter
 * until release is called.
 */
package unnamed;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class RoutingMonitor {
    public RoutingCallback routingListener;
    public final AudioTrack track;
    public final CrashReporter listener;

    public RoutingMonitor(AudioTrack track, CrashReporter crashReporter) {
        this.track = track;
        this.listener = crashReporter;
        this.routingListener = new RoutingCallback(this);
        // Routing callbacks are delivered on the looper of the thread that creates the monitor.
        track.addOnRoutingChangedListener(this.routingListener, new Handler(Looper.myLooper()));
    }

    /**
     * Entry point used by the routing callback.
     */
    public static void forward(RoutingMonitor monitor, AudioRouting audioRouting) {
        monitor.notifyRoute(audioRouting);
    }

    private void notifyRoute(AudioRouting audioRouting) {
        // Changes that arrive after release, or that have no routed device, are ignored.
        if (this.routingListener != null && audioRouting.getRoutedDevice() != null) {
            this.listener.onAudioDeviceChanged(audioRouting.getRoutedDevice());
        }
    }

    /**
     * Releases associated resources.
     */
    public void release() {
        final RoutingCallback callback = this.routingListener;
        // A second release throws NullPointerException here, because the listener is already null.
        callback.getClass();
        this.track.removeOnRoutingChangedListener(callback);
        // Clearing the field makes notifyRoute drop any callback still in flight.
        this.routingListener = null;
    }

}
