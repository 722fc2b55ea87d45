package unnamed;

import com.unity3d.ads.core.data.datasource.VolumeSettingsChange;

/**
 * Takes a change of the device's volume settings, in suspending-call form.
 */
public interface BoundaryMarker {
    Object handle(Continuation continuation, VolumeSettingsChange change);
}
