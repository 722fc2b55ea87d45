/*
 * Reports one playback event to the event reporter reached through owner.session.engine, choosing
 * the event by eventId. The first constructor always sets eventId 1 and the third always sets 0.
 * Only the second takes eventId from its caller, and no constructor stores its other arguments. In
 * run, eventId 0, 1, 2 and 3 send codes 1016, 1021, 1030 and 1015, and any other value sends 1019,
 * each with its own adapter object.
 */
package unnamed;

public final class AnalyticsEventRunnable implements Runnable {
    /**
     * Selects the event in run; any value other than 0 to 3 falls to the default case.
     */
    public final int eventId;
    public final PlaybackOwner owner;

    public AnalyticsEventRunnable(int kind, long time, PlaybackOwner owner) {
        this.eventId = 1;
        this.owner = owner;
    }

    public AnalyticsEventRunnable(PlaybackOwner owner, Object value, int eventId) {
        this.eventId = eventId;
        this.owner = owner;
    }

    public AnalyticsEventRunnable(PlaybackOwner owner, String name, long start, long end) {
        this.eventId = 0;
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlaybackOwner owner = this.owner;
        int eventId = this.eventId;
        // Throws NullPointerException here when owner is null, before the reporter is looked up.
        owner.getClass();
        switch (eventId) {
            case 0: {
                int i = ArraySearch.SDK_INT;
                EventCollector reporter = owner.session.engine.eventReporter;
                reporter.sendEvent(
                    reporter.currentEventTime(),
                    1016,
                    new CodecListAdapter(13)
                );
                break;
            }
            case 1: {
                int i2 = ArraySearch.SDK_INT;
                EventCollector reporter2 = owner.session.engine.eventReporter;
                reporter2.sendEvent(
                    reporter2.eventTimeFor((MediaPeriodId) reporter2.periodTracker.readingPeriod),
                    1021,
                    new CodecListAdapter(5)
                );
                break;
            }
            case 2: {
                int i3 = ArraySearch.SDK_INT;
                EventCollector reporter3 = owner.session.engine.eventReporter;
                reporter3.sendEvent(
                    reporter3.currentEventTime(),
                    1030,
                    new AidlProxy(21)
                );
                break;
            }
            case 3: {
                int i4 = ArraySearch.SDK_INT;
                EventCollector reporter4 = owner.session.engine.eventReporter;
                reporter4.sendEvent(
                    reporter4.currentEventTime(),
                    1015,
                    new CodecListAdapter(11)
                );
                break;
            }
            default: {
                int i5 = ArraySearch.SDK_INT;
                EventCollector reporter5 = owner.session.engine.eventReporter;
                reporter5.sendEvent(
                    reporter5.currentEventTime(),
                    1019,
                    new AidlProxy(29)
                );
                break;
            }
        }
    }
}
