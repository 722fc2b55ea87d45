package unnamed;

public final class ErrorReporter extends AdRequester {

    @Override
    public final void onInitialized() {}

    @Override
    public final boolean handleUrl(String url) {
    DispatchHandler eventId = JsonUtils.mainHandler;
    String hashed = JsonUtils.hashString(url, StringDecoder.decode(-1763045420300341L));
    AdWebViewInterface adWebView = (AdWebViewInterface) webViewRef.get();
        // The listener is added only when the view is still alive and the hash is non-null.
        if (adWebView != null && hashed != null) {
        adWebView.addAdEventListener(hashed, this);
    }
        Logger2.logWarn(StringDecoder.decode(-762597213206581L));
    reportError(url, hashed, StringDecoder.decode(-762764716931125L), StringDecoder.decode(-762786191767605L));
    // Always returns false, after the error has been reported.
    return false;
}

    public ErrorReporter(AdWebViewInterface webView) {
        super(webView);
    }
}
