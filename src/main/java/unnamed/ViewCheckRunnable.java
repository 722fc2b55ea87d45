package unnamed;

import android.view.View;

/**
 * Performs the click a swipe on the ad's view stands for: the manager's renderer renders it with
 * the attached delegate's views and the swipe's duration in ms as the gesture. Nothing happens
 * once the delegate has detached.
 */
public final class ViewCheckRunnable implements Runnable {
    public final AdOverlayManager manager;
    public final View view;
    /** Whether the delegate is a ViewImpressionTracker, whose clicks the renderer acts on. */
    public final boolean clickEnabled;
    public final int gestureMode;

    public ViewCheckRunnable(AdOverlayManager manager, View view, boolean clickEnabled, int gestureMode) {
        this.manager = manager;
        this.view = view;
        this.clickEnabled = clickEnabled;
        this.gestureMode = gestureMode;
    }

    @Override
    public final void run() {
        AdOverlayManager manager = this.manager;
        synchronized (manager) {
            NativeAdDelegate delegate = (NativeAdDelegate) manager.currentDelegate;
            if (delegate == null) {
                return;
            }
            manager.renderer2.render(this.view, delegate.getView(), delegate.getMetadata(), delegate.getAssets(),
                    this.clickEnabled, manager.getScaleType(), this.gestureMode);
        }
    }
}
