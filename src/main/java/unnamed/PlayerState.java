package unnamed;

/** One window of a timeline: its uid, its default start position and the periods it spans. */
public final class PlayerState {
    /** The uid of a window whose real uid is not known yet. */
    public static final Object PLACEHOLDER_OBJECT = new Object();

    public Object periodUid = PLACEHOLDER_OBJECT;
    public long defaultPosition;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    /** The playback speed and pitch in effect, which playback-parameter events report. */
    public AspectRatio aspectRatio;
}
