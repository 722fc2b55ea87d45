package unnamed;

/** Work run off the caller's thread for a web view bridge; kind 2, the only kind built, destroys it. */
public final class BridgeTask implements Runnable {
    public final WebViewBridge2 bridge;
    public final int kind;

    public BridgeTask(WebViewBridge2 bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.bridge.destroy();
    }
}
