/*
 * Sets an AudioTrack's preferred output device from a RouteTarget, and a null target clears the
 * preference.
 */
package unnamed;

import android.media.AudioTrack;

public abstract class AudioDeviceRouter {
    public static void setPreferredDevice(AudioTrack audioTrack, RouteTarget routeTarget) {
        audioTrack.setPreferredDevice(routeTarget == null ? null : routeTarget.device);
    }
}
