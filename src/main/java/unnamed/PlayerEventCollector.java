package unnamed;

/**
 * Sends a player's events to its analytics listeners, each stamped with the session params it
 * happened at: now, for the period being read, or for a given period.
 */
public interface PlayerEventCollector {
    SessionParams currentEventTime();

    SessionParams secondaryEventTime();

    SessionParams eventTimeFor(MediaPeriodId mediaPeriodId);

    void sendEvent(SessionParams eventTime, int eventFlag, ValueCallback2 event);
}
