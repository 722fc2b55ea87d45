package unnamed;

/**
 * A media source made of child sources, each known by an id. The children's load events reach
 * this source's listeners through a forwarding EventHandler, which asks the source how a child's
 * periods and media times map onto its own. By default they map unchanged.
 */
public abstract class CompositeMediaSource extends BaseMediaSource {

    /** This source's period for the child's period, or null when the child's events are dropped. */
    public MediaPeriodId lookup(Integer childId, MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    /** This source's media time, in ms, for a media time of the child. */
    public long adjust(Integer childId, long mediaTimeMs) {
        return mediaTimeMs;
    }

    /**
     * The window index the child's events are reported under. The event dispatchers carry no
     * window index and every listener hears window 0, so every child reports under 0.
     */
    public int windowIndexFor(Integer childId) {
        return 0;
    }
}
