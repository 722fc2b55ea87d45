package unnamed;

/** One period of a timeline: its uid, the window it belongs to, its duration and its ads. */
public final class PositionInfo {
    public Object periodUid;
    public int windowIndex;
    public long durationUs;
    public AdSchedule adState;
}
