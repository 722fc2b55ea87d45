package unnamed;

/**
 * One measurement session of an ad's web view, under its id: the ad view it registers, the views
 * that obstruct it, and whether it has started or finished.
 */
public final class MeasurementSession extends TrackingSession {
    public final MeasurementConfig config;
    public final MeasurementContext context;
    public final String sessionId;
    public final ListenerRegistry2 obstructions = new ListenerRegistry2();
    public boolean finished;

    public MeasurementSession(MeasurementConfig config, MeasurementContext context, String sessionId) {
        this.config = config;
        this.context = context;
        this.sessionId = sessionId;
    }

    /** Ends the session: views that obstruct the ad are no longer added to it. */
    public void stop() {
        this.finished = true;
    }
}
