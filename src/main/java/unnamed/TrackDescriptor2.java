/*
 * Base for a track choice: keeps the group and indices, and caches the chosen track's format when
 * built.
 */
package unnamed;

public abstract class TrackDescriptor2 {

    public final int index;
    public final TrackGroup group;
    public final Config2 format;
    public final int trackIndex;

    public TrackDescriptor2(int index, TrackGroup group, int trackIndex) {
        this.index = index;
        this.group = group;
        this.trackIndex = trackIndex;
        // A trackIndex outside group.formats throws at construction.
        this.format = group.formats[trackIndex];
    }

    public abstract int getTrackType();
    public abstract boolean isCompatibleWith(TrackDescriptor2 previousSelection);
}
