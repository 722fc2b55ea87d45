/*
 * A Runnable that holds one target and one boolean and, when run, dispatches on kind to one of
 * five actions. These are calling dismissNow, re-rendering the current delegate's view, fetching
 * signals, building and awaiting a signal client, or updating a session listener's enabled field.
 * The boolean is passed to each action as its argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    
    public DeferredTask2(Object object, boolean flag, int kind) {
        this.kind = kind;
        this.target = object;
        this.flag = flag;
    }
    
    @Override
    public final void run() {
        boolean booleanValue = flag;
        Object target = this.target;
        // Kinds 0 to 3 each cast target to their own type, and any other kind casts it to
        // PlayerCallback. A kind paired with the wrong target fails with ClassCastException.
        switch (kind) {
            case 0:
                ((OverlayPopupAd) target).dismissNow(booleanValue);
                return;
            case 1:
                AdOverlayManager nativeAdManager = (AdOverlayManager) target;
                View view = ((NativeAdDelegate) nativeAdManager.currentDelegate).getView();
                Map metadata = ((NativeAdDelegate) nativeAdManager.currentDelegate).getMetadata();
                Map assets = ((NativeAdDelegate) nativeAdManager.currentDelegate).getAssets();
                ImageView.ScaleType mediaViewAspectRatio = nativeAdManager.getScaleType();
                boolean flag = this.flag;
                nativeAdManager.renderer2.render(null, view, metadata, assets, flag, mediaViewAspectRatio, 0);
                return;
            case 2:
                ((AdSignalCache) target).fetchSignals(booleanValue, false);
                return;
            case 3:
                SignalCollector collector = (SignalCollector) target;
                // getClass throws NullPointerException here when target is null. That happens
                // before the try, so the failure is not reported through the reporter.
                collector.getClass();
                long startTime = System.currentTimeMillis();
                try {
                    SignalManager2 client = SignalCollector.buildClient(collector.appContext, collector.originalRequest, booleanValue, collector.useDynamicMode);
                    client.awaitReady();
                    return;
                } catch (NullPointerException e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    int errorCode = 2027;
                    AudioTrackLauncher requestReporter = collector.reporter;
                    requestReporter.logFailure(errorCode, elapsed, e);
                    return;
                }
            default:
                PlayerCallback callback = (PlayerCallback) target;
                callback.getClass();
                int sdkValue = ArraySearch.SDK_INT;
                SessionListener sessionListener = callback.owner.session;
                // Queues event 23 and flushes only when the value actually changes, so passing the
                // same boolean again does nothing.
                if (sessionListener.enabled != booleanValue) {
                    sessionListener.enabled = booleanValue;
                    sessionListener.events.queueEvent(23, new AidlProxy(7));
                    sessionListener.events.flushEvents();
                    return;
                }
                return;
        }
    }
}
