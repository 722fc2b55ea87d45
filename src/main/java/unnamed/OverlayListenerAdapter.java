/*
 * Turns overlay state callbacks into debug logs, and for two of them also notifies the object in
 * the wrapped source's field b, cast to ListenerWrapper: onError calls notifyClosed and onResume
 * calls notifyOpened. Pause, dialog-shown and dialog-closed only log, and onDismiss does nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbry;

public final class OverlayListenerAdapter implements OverlayStateListener {
    public final zzbry eventSource;

    public OverlayListenerAdapter(zzbry controller) {
        this.eventSource = controller;
    }

    @Override
    public final void onError(int statusCode) {
        Logger2.logDebug(StringDecoder.decode(-368722942359605L));
        ((ListenerWrapper)this.eventSource.b).notifyClosed();
    }

    @Override
    public final void onPause() {
        Logger2.logDebug(StringDecoder.decode(-352054174283829L));
    }

    @Override
    public final void onResume() {
        Logger2.logDebug(StringDecoder.decode(-352792908658741L));
        ((ListenerWrapper)this.eventSource.b).notifyOpened();
    }

    @Override
    public final void onDialogShown() {
        Logger2.logDebug(StringDecoder.decode(-352414951536693L));
    }

    @Override
    public final void onDialogClosed() {
        Logger2.logDebug(StringDecoder.decode(-352595340163125L));
    }

    @Override
    public final void onDismiss() {
    }
}
