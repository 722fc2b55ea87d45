package unnamed;

import java.util.ArrayList;

/**
 * Collects playback analytics: opens an event session for the current position and posts events
 * with their id to the listeners. player and builder track the media queue the events refer to.
 */
public final class AnalyticsCollector {
    public PlaybackHost player;
    public MatchCandidate builder;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList posted = new ArrayList();

    /**
     * The session for the events about to be posted. Sessions come from the player's event time
     * source, which no caller sets here, so events go out without one (null).
     */
    public final EventChannel newSession() {
        return null;
    }

    public final synchronized void post(EventChannel session, int eventId, Object event) {
        this.posted.add(event);
        for (Object listener : this.listeners) {
            if (listener instanceof ValueCallback3) {
                ((ValueCallback3) listener).accept(event);
            }
        }
    }

    /** Posts the work of a period (index, slot) with its status. */
    public final void dispatchWork(int index, PeriodId slot, MediaLoadData status) {
        post(newSession(), index, status);
    }
}
