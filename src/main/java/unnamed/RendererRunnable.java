package unnamed;

/**
 * Runs one renderer step off the caller's thread; kind 13 detaches the renderer.
 */
public final class RendererRunnable implements Runnable {

    public final OverlayRenderer renderer;
    public final int kind;

    public RendererRunnable(OverlayRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 13) {
            this.renderer.detach();
        }
    }
}
