package unnamed;

import java.util.List;

/** Cues with their timing, built from a plain list of cues. */
public final class CueBundle extends TimedCues {
    public CueBundle(List cues, long startTimeUs, long durationUs) {
        super(EmptyHolder.copyOf(cues), startTimeUs, durationUs);
    }
}
