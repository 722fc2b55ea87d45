package unnamed;

/** The emitters of a loaded ad that its adapter listener passes the adapter's events to. */
public final class AdapterEventForwarder {
    public final ClickEmitter clickEvents;
    public final AppEventEmitter appEvents;
    public final ImpressionEmitter impressionEvents;
    public final AdEventEmitter adEvents;
    public final LoadEventEmitter loadEvents;
    public final ReportingEmitter reportingEvents;
    public final VideoEventEmitter videoEvents;
    public final RewardEmitter rewardEvents;
    public final VisibilityEmitter visibilityEvents;
    public final ClosedEventEmitter closedEvents;

    public AdapterEventForwarder(ClickEmitter clickEvents, AppEventEmitter appEvents, ImpressionEmitter impressionEvents, AdEventEmitter adEvents, LoadEventEmitter loadEvents, ReportingEmitter reportingEvents, VideoEventEmitter videoEvents, RewardEmitter rewardEvents, VisibilityEmitter visibilityEvents, ClosedEventEmitter closedEvents) {
        this.clickEvents = clickEvents;
        this.appEvents = appEvents;
        this.impressionEvents = impressionEvents;
        this.adEvents = adEvents;
        this.loadEvents = loadEvents;
        this.reportingEvents = reportingEvents;
        this.videoEvents = videoEvents;
        this.rewardEvents = rewardEvents;
        this.visibilityEvents = visibilityEvents;
        this.closedEvents = closedEvents;
    }
}
