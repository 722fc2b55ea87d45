/*
 * Completes a SettableFuture from web view callbacks. onStart and onFailure fail the future, and a
 * null result fails it with StatusException code 1. A non-null AdWebViewInterface gets a
 * JavaScript interface added and its ad paused, and the future is left unset here.
 */
package unnamed;

public final class ResultCallback3 implements StartListener, CodecInfoSource {
    public final SettableFuture emitter;

    public ResultCallback3(SettableFuture settableFuture) {
        this.emitter = settableFuture;
    }

    @Override
    public void onStart() {
        ProcessingException exception = new ProcessingException(StringDecoder.decode(-355279694723125L));
        this.emitter.setException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        AdWebViewInterface webView = (AdWebViewInterface) result;
        if (webView != null) {
            // The handler wraps a CallbackAdapter holding this callback, so later messages can
            // reach emitter.
            MessageHandler3 handler = new MessageHandler3(new CallbackAdapter(this, 0), 6);
            webView.addJavascriptInterface(StringDecoder.decode(-582251536447541L), handler);
            webView.pauseAd();
            return;
        }
        StatusException error = new StatusException(1, StringDecoder.decode(-582281601218613L));
        this.emitter.setException(error);
    }

    @Override
    public void onFailure(Throwable th) {
        Logger2.logError(StringDecoder.decode(-582552184158261L));
        this.emitter.setException(th);
    }
}
