package unnamed;

import android.media.AudioDeviceInfo;

/** The output device audio should be routed to. */
public final class RouteTarget {
    public final AudioDeviceInfo device;

    public RouteTarget(AudioDeviceInfo device) {
        this.device = device;
    }
}
