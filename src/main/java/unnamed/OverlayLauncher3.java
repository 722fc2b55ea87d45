package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Completes the future with the accepted element. launch then reads the overlay info back
 * from that same future.
 */
public final class OverlayLauncher3 implements Consumer2, Launcher {
    public final SettableFuture listener;
    
    public OverlayLauncher3(SettableFuture listener) {
        this.listener = listener;
    }
    
    @Override
    public void accept(Object element) {
        listener.set((ListenerRegistry) element);
    }
    
    @Override
    public void launch(boolean flag, Context context, DelayedSignalScheduler scheduler) {
        try {
            CodecListAdapter launcher = AppGlobals.instance.overlayHelper;
            // Any exception here, including a failed cast, means no overlay is launched and
            // nothing is reported.
            AdOverlayInfoParcel overlayInfo = (AdOverlayInfoParcel) listener.future.get();
            CodecListAdapter.launchOverlay(context, overlayInfo, true);
        } catch (Exception e) {
        }
    }
}
