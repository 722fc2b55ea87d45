package unnamed;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

/**
 * Adapts a full-screen web view display to Invocable: invoking it reports the display as fully
 * drawn and returns null.
 */
public final class FullyDrawnReporter implements Invocable {
    public final FullScreenWebViewDisplay display;

    public FullyDrawnReporter(final FullScreenWebViewDisplay display) {
        this.display = display;
    }

    @Override
    public final Object invoke() {
        this.display.reportFullyDrawn();
        return null;
    }
}
