package unnamed;

public final class ForwardingListener2 implements ActivityListener {
    public final UsageReporter delegate;

    public ForwardingListener2(UsageReporter usageReporter) {
        this.delegate = usageReporter;
    }

    @Override // unnamed.ActivityListener
    public final void onActivityEvent(ActivityEvent activityEvent) {
        // Forwards only the event's active flag.
        this.delegate.setActive(activityEvent.active);
    }
}
