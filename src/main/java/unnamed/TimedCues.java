package unnamed;

import java.util.List;

/** Cues shown together from startTimeUs for durationUs; MIN_VALUE + 1 marks an unset time. */
public class TimedCues {
    public final EmptyHolder cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List cues, long startTimeUs, long durationUs) {
        this.cues = EmptyHolder.copyOf(cues);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
