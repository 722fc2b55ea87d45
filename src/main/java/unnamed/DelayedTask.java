/*
 * Runnable that tears down a WebViewBridge2 when run. Kinds 0 and 1 only destroy it, while any
 * other kind first registers AdUrlUtils.BUILDER under a fixed name and then destroys it.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final WebViewBridge2 target;

    public DelayedTask(WebViewBridge2 webViewBridge2, int i) {
        this.kind = i;
        this.target = webViewBridge2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        WebViewBridge2 webViewBridge2 = this.target;
        if (i == 0) {
            webViewBridge2.destroy();
        } else if (i != 1) {
            webViewBridge2.register(StringDecoder.decode(-386538466703413L), AdUrlUtils.BUILDER);
            webViewBridge2.destroy();
        } else {
            webViewBridge2.destroy();
        }
    }
}
