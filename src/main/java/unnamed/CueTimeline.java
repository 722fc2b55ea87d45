package unnamed;

import java.util.ArrayList;

/** Subtitle cues over time: the times at which the cues change, and the cues shown at a time. */
public interface CueTimeline {
    int getEventTimeCount();

    long getEventTime(int index);

    ArrayList getCues(long timeUs);
}
