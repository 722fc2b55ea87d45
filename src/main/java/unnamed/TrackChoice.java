package unnamed;

/** Tracks chosen from one group. */
public interface TrackChoice {
    TrackGroup getGroup();

    /** Index of the group's track in this choice, or -1 when it is not chosen. */
    int indexOf(int trackIndex);
}
