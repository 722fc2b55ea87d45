/*
 * Reports an ad load's progress to an event sink. Start and stop become AdEvents 18 and 19.
 * deliver builds a named count and dispatches it together with the config's ad and creative ids.
 */
package unnamed;

public final class ReportingListener implements ResultCallback2 {
    public final DeferredActionSet eventSink;
    public final NamedCount error;
    public final String requestId;
    public final String publisherId;

    public ReportingListener(DeferredActionSet eventSink, AdConfig2 adConfig) {
        this.eventSink = eventSink;
        this.error = adConfig.placement;
        this.requestId = adConfig.adId;
        this.publisherId = adConfig.creativeId;
    }

    @Override
    public final void deliver(NamedCount error) {
        NamedCount e;
        // A placement from the config takes priority over the passed error; with neither, a fixed
        // name with count 1 is sent. Example: placement null and error (n, 3) send (n, 3).
        NamedCount override = this.error;
        if (override != null) {
            e = override;
        } else {
            e = error;
        }
        String name;
        int count;
        if (e != null) {
            name = e.name;
            count = e.count;
        } else {
            name = StringDecoder.decode(-590072671893557L);
            count = 1;
        }
        KeyedBinder binder = new KeyedBinder(name, count);
        DeferredActionSet sink = this.eventSink;
        sink.dispatch(new AdRequestManager(binder, this.requestId, this.publisherId));
    }

    @Override
    public final void onStart() {
        AdEvent eventObj = new AdEvent(18);
        this.eventSink.dispatch(eventObj);
    }

    @Override
    public final void onStop() {
        AdEvent eventObj = new AdEvent(19);
        this.eventSink.dispatch(eventObj);
    }
}
