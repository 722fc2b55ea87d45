package unnamed;

import android.content.Context;

/**
 * Opens the overlay of an ad a signal task runner rendered. It launches the way an overlay
 * renderer's launcher does, with the signal component the future is set to; context is the
 * runner's, kept for the ad's later calls.
 */
public final class SignalOverlayLauncher implements Launcher {
    public final Context context;
    public final OverlayLauncher2 launcher;

    public SignalOverlayLauncher(Context context, AdRequest2 params, SettableFuture component, AdConfig2 config, AdWebViewInterface webView, RequestConfig3 requestConfig, boolean allowed, FlagHolder mediator, OfflineAdNotifier extras) {
        this.context = context;
        this.launcher = new OverlayLauncher2(params, component, config, webView, requestConfig, allowed, mediator, extras);
    }

    @Override
    public final void launch(boolean showAd, Context context, DelayedSignalScheduler continuation) {
        this.launcher.launch(showAd, context, continuation);
    }
}
