/*
 * Listens for changes to the platform spatializer's availability and enabled state. On either
 * change it asks the owning track chooser to invalidate its selections. Neither the spatializer
 * passed in nor the new state value is read, so the chooser has to query the current state itself.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final TrackChooser owner;

    public SpatializerListener(TrackChooser owner) {
        this.owner = owner;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        TrackChooser chooser = this.owner;
        ValueOrdering ordering = TrackChooser.VALUE_ORDERING;
        chooser.invalidateSelections();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        TrackChooser chooser = this.owner;
        ValueOrdering ordering = TrackChooser.VALUE_ORDERING;
        chooser.invalidateSelections();
    }
}
