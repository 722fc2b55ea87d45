/*
 * Runnable that sends one fixed event, chosen by kind, to the collector reached through
 * owner.host.target.queue. Kinds 0 to 2, kind 7 and the default go through dispatch with a
 * StateEvent. Kinds 3 to 6 go through post with a CodecListAdapter. The three constructors with
 * long parameters fix kind at 2, 1 and 7 and store none of their other arguments; the general
 * constructor does not store obj either.
 */
package unnamed;

/**
 * Each kind sends one fixed event to the owner's event collector, with the params from nextId for
 * every dispatch.
 */
public final class WebViewEventTask implements Runnable {
    public final int kind;
    public final ReportSink owner;

    public WebViewEventTask(ReportSink webViewOwner, Object obj, int i) {
        this.kind = i;
        this.owner = webViewOwner;
    }

    @Override
    public final void run() {
        ReportSink webViewOwner = this.owner;
        int i = this.kind;
        // getClass() makes a null owner throw before any collector is reached.
        webViewOwner.getClass();
        switch (i) {
            case 0:
                int i2 = ArraySearch.SDK_INT;
                EventCollector eventSink = webViewOwner.host.target.queue;
                // nextId is called once per run, just before the event is handed over, so the id
                // is taken at send time rather than when the task is built.
                eventSink.dispatch(eventSink.nextId(), 1007, new StateEvent(12));
                break;
            case 1:
                int i3 = ArraySearch.SDK_INT;
                EventCollector eventSink2 = webViewOwner.host.target.queue;
                eventSink2.dispatch(eventSink2.nextId(), 1010, new StateEvent(24));
                break;
            case 2:
                int i4 = ArraySearch.SDK_INT;
                EventCollector eventSink3 = webViewOwner.host.target.queue;
                eventSink3.dispatch(eventSink3.nextId(), 1011, new StateEvent(22));
                break;
            case 3:
                int i5 = ArraySearch.SDK_INT;
                EventCollector eventSink4 = webViewOwner.host.target.queue;
                // Unlike the dispatch branches, kinds 3 to 6 use post and send a CodecListAdapter
                // as the payload.
                eventSink4.post(eventSink4.nextId(), 1031, new CodecListAdapter(9));
                break;
            case 4:
                int i6 = ArraySearch.SDK_INT;
                EventCollector eventSink5 = webViewOwner.host.target.queue;
                eventSink5.post(eventSink5.nextId(), 1032, new CodecListAdapter(14));
                break;
            case 5:
                int i7 = ArraySearch.SDK_INT;
                EventCollector eventSink6 = webViewOwner.host.target.queue;
                eventSink6.post(eventSink6.nextId(), 1029, new CodecListAdapter(12));
                break;
            case 6:
                int i8 = ArraySearch.SDK_INT;
                EventCollector eventSink7 = webViewOwner.host.target.queue;
                eventSink7.post(eventSink7.nextId(), 1014, new CodecListAdapter(15));
                break;
            case 7:
                int i9 = ArraySearch.SDK_INT;
                EventCollector eventSink8 = webViewOwner.host.target.queue;
                eventSink8.dispatch(eventSink8.nextId(), 1008, new StateEvent(27));
                break;
            default:
                int i10 = ArraySearch.SDK_INT;
                EventCollector eventSink9 = webViewOwner.host.target.queue;
                // Any kind outside 0 to 7, including negative values, lands here and sends event
                // 1012.
                eventSink9.dispatch(eventSink9.nextId(), 1012, new StateEvent(14));
                break;
        }
    }

    /**
     * Fixes kind 2, so run sends event 1011 with StateEvent(22). The int and both longs are not
     * kept.
     */
    public WebViewEventTask(ReportSink webViewOwner, int i, long j, long j2) {
        this.kind = 2;
        this.owner = webViewOwner;
    }

    /**
     * Fixes kind 1, so run sends event 1010 with StateEvent(24). The long argument is not kept.
     */
    public WebViewEventTask(ReportSink webViewOwner, long j) {
        this.kind = 1;
        this.owner = webViewOwner;
    }

    /**
     * Fixes kind 7, so run sends event 1008 with StateEvent(27). The string and both longs are not
     * kept.
     */
    public WebViewEventTask(ReportSink webViewOwner, String str, long j, long j2) {
        this.kind = 7;
        this.owner = webViewOwner;
    }
}
