package unnamed;

/**
 * Stands in for a remote listener when a custom adapter loads a rewarded ad for a rewarded video
 * listener: the load reaches the listener as ready, each failure as an error. The listener hears
 * no other event, so those callbacks do nothing.
 */
public final class AdEventForwarder5 extends BinderStub3 {
    public final CustomAdapter adapter;
    public final AdCallback listener;

    public AdEventForwarder5(CustomAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onEvent5() {
        this.listener.onAdReady();
    }

    @Override
    public final void sendCode(int code) {
        this.listener.onAdError();
    }

    @Override
    public final void onCode(int code, String message) {
        this.listener.onAdError();
    }

    @Override
    public final void sendRequest(ChainedErrorParcel error) {
        this.listener.onAdError();
    }

    @Override
    public final void onEvent1() {}

    @Override
    public final void onEvent2() {}

    @Override
    public final void onEvent3() {}

    @Override
    public final void onEvent4() {}

    @Override
    public final void onEvent6() {}

    @Override
    public final void onEvent17() {}

    @Override
    public final void onEvent18() {}

    @Override
    public final void onStop() {}

    @Override
    public final void flushPending() {}

    @Override
    public final void logEvent(String name, String value) {}

    @Override
    public final void onEventPayload(NamedCount payload) {}

    @Override
    public final void onItem(AdInfoHolder2 item) {}

    @Override
    public final void sendText(String text) {}

    @Override
    public final void onClick() {}

    @Override
    public final void onResponse(ChainedErrorParcel response) {}

    @Override
    public final void onSignal(IPayloadService service, String tag) {}

    @Override
    public final void onEventCode(int code) {}
}
