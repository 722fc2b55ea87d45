package unnamed;

public final class ErrorHandlingCallback implements CodecInfoSource {
    public final int kind;
    public final String name;
    public final Dispatchable handler;

    public ErrorHandlingCallback(String str, Dispatchable dispatchable, int i) {
        this.kind = i;
        this.name = str;
        this.handler = dispatchable;
    }

    private final void logFailure(Throwable th) {
    }

    private final void reportFailure(Throwable th) {
    }

    @Override // unnamed.CodecInfoSource
    public final void onSuccess(Object webView) {
        // Kind 0 registers the handler under name, and any other kind removes it.
        switch (this.kind) {
            case 0:
                ((AdWebViewInterface) webView).addJavascriptInterface(this.name, this.handler);
                return;
            default:
                ((AdWebViewInterface) webView).unregisterAdEventListener(this.name, this.handler);
                return;
        }
    }

    @Override // unnamed.CodecInfoSource
    public final void onFailure(Throwable th) {
        // Failures are ignored for every kind.
        switch (this.kind) {
        }
    }
}
