/*
 * Relays session callbacks to the MultiCallback held by a RemoteSessionListener. Five callbacks
 * each build an AdLoaderBuilder event with its own encoded name and requestInfo, stamp it with the
 * holder's startTime through the context field, and pass it to sendMessage. setSession also copies
 * the session's pending and attach values. The remaining two send a count event carrying a code
 * and the same startTime.
 */
package unnamed;

public final class EventReporter2 extends ListenerStub {
    public final RemoteSessionListener holder;

    public EventReporter2(RemoteSessionListener holder) {
        this.holder = holder;
    }

    @Override
    public final void setSession(AdInfoHolder2 session) {
        // The holder's callback is read on each call, not cached, so whichever callback it holds
        // at that moment gets the event.
        RemoteSessionListener rsl = this.holder;
        MultiCallback callback = rsl.callback;
        AdLoaderBuilder event = new AdLoaderBuilder(StringDecoder.decode(-623092380465205L));
        event.context = rsl.startTime;
        event.requestInfo = StringDecoder.decode(-623131035170869L);
        // Only this event carries session data, read from the argument at call time.
        event.pending = session.getPending();
        event.attach = session.getAttach();
        callback.sendMessage(event);
    }

    @Override
    public final void onStart() {
        RemoteSessionListener rsl = this.holder;
        MultiCallback callback = rsl.callback;
        AdLoaderBuilder event = new AdLoaderBuilder(StringDecoder.decode(-622881927067701L));
        event.context = rsl.startTime;
        event.requestInfo = StringDecoder.decode(-622920581773365L);
        callback.sendMessage(event);
    }

    @Override
    public final void onStop() {
        RemoteSessionListener rsl = this.holder;
        MultiCallback callback = rsl.callback;
        AdLoaderBuilder event = new AdLoaderBuilder(StringDecoder.decode(-621305674070069L));
        event.context = rsl.startTime;
        event.requestInfo = StringDecoder.decode(-621344328775733L);
        callback.sendMessage(event);
    }

    @Override
    public final void onDestroy() {
        RemoteSessionListener rsl = this.holder;
        MultiCallback callback = rsl.callback;
        AdLoaderBuilder event = new AdLoaderBuilder(StringDecoder.decode(-622972121380917L));
        event.context = rsl.startTime;
        event.requestInfo = StringDecoder.decode(-623010776086581L);
        callback.sendMessage(event);
    }

    @Override
    public final void onPause() {
        RemoteSessionListener rsl = this.holder;
        MultiCallback callback = rsl.callback;
        AdLoaderBuilder event = new AdLoaderBuilder(StringDecoder.decode(-622241976940597L));
        event.context = rsl.startTime;
        event.requestInfo = StringDecoder.decode(-622280631646261L);
        callback.sendMessage(event);
    }

    @Override
    public final void setMode(int code) {
        RemoteSessionListener rsl = this.holder;
        // The given int goes straight through as the count event's code.
        rsl.callback.sendCountEvent(code, rsl.startTime);
    }

    @Override
    public final void setListener(ChainedErrorParcel err) {
        RemoteSessionListener rsl = this.holder;
        // The code comes from the error parcel, so err must be non-null.
        rsl.callback.sendCountEvent(err.code, rsl.startTime);
    }
}
