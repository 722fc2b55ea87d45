package unnamed;

/**
 * The player whose media queue the analytics collector follows: its timeline and what it plays
 * now.
 */
public interface PlaybackHost {
    Timeline getTimeline();

    int getCurrentPeriodIndex();

    boolean isPlayingAd();

    /** The playing ad's group and its index in the group; -1 when no ad plays. */
    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();
}
