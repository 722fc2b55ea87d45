package unnamed;

import java.util.List;

/**
 * The pending set's listener for one request: told of a load failure, it pings the error URLs of
 * every ad config of the response, filled in for the request and that config. The response itself
 * lists no URLs of its own.
 */
public final class ResponseNotifier implements Runnable, ValueCallback3 {
    public final AdRequest request;
    public final EventDispatcher dispatcher;
    public final UrlBuilder urlBuilder;

    public ResponseNotifier(AdRequest request, EventDispatcher dispatcher, UrlBuilder urlBuilder) {
        this.request = request;
        this.dispatcher = dispatcher;
        this.urlBuilder = urlBuilder;
    }

    @Override
    public final void accept(Object error) {
        run();
    }

    @Override
    public final void run() {
        for (AdConfig2 config : (List<AdConfig2>) this.request.response.sources) {
            this.dispatcher.dispatchAll(this.urlBuilder.buildUrls(this.request, config, config.errorUrls));
        }
    }
}
