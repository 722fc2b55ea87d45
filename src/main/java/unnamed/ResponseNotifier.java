package unnamed;

/** Once the response is in, pings the response URLs it lists, filled in for the request. */
public final class ResponseNotifier implements Runnable {
    public final AdRequest request;
    public final EventDispatcher dispatcher;
    public final UrlBuilder urlBuilder;

    public ResponseNotifier(AdRequest request, EventDispatcher dispatcher, UrlBuilder urlBuilder) {
        this.request = request;
        this.dispatcher = dispatcher;
        this.urlBuilder = urlBuilder;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatchAll(this.urlBuilder.buildUrls(this.request, null, this.request.response.responseUrls));
    }
}
