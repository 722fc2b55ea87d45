/*
 * Forwards ad lifecycle, execution and output callbacks to a RemoteController supplied at
 * construction, calling one matching delegate method per callback. Every forwarding call catches
 * RemoteException and logs it as a warning, so a failed remote side never propagates back into the
 * code that raised the event. Most callbacks first write a log and trace entry. Output events are
 * also logged with their level, label and message before the built container is sent.
 */
package unnamed;

import android.os.RemoteException;

public final class AdEventForwarder4 implements Task3, OutputListener, AdLifecycleListener {
    /**
     * Remote side that receives every forwarded event; it is set once in the constructor and never
     * replaced.
     */
    public final RemoteController delegate;

    @Override
    public final void execute() {
        StringHelpers.logAndTrace(-2109026510829621L, -2109760950237237L);
        try {
            this.delegate.notifyExecute();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2109915569059893L), e);
        }
    }

    @Override
    public final void onOutput(Container container) {
        // Output handling must run on the main thread, and this check happens before anything is
        // logged or sent.
        SharedHelpers.ensureMainThread(StringDecoder.decode(-2110353655724085L));
        Logger2.logDebug(StringDecoder.decode(-2109988583503925L));
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-2110130317424693L));
        StringHelpers.appendIntThenText(sb, container.level, -2110864756832309L);
        StringHelpers.appendTextThenText(sb, container.label, -2110946361210933L);
        sb.append(container.message);
        Logger2.logWarn(sb.toString());
        try {
            // Sends the built form of the container; if the remote call fails, the failure is only
            // logged and the output never reaches the remote side.
            this.delegate.sendOutput(container.build());
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2111019375654965L), e);
        }
    }

    @Override
    public final void onAdClick() {
        StringHelpers.logAndTrace(-2107428782995509L, -2105964199147573L);
        try {
            this.delegate.notifyAdClicked();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2106114523002933L), e);
        }
    }

    @Override
    public final void onAdImpression() {
        StringHelpers.logAndTrace(-2107506092406837L, -2107690776000565L);
        try {
            this.delegate.notifyAdImpression();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2107278459140149L), e);
        }
    }

    @Override
    public final void onAdClosed() {
        StringHelpers.logAndTrace(-2094509521369141L, -2094144449148981L);
        try {
            this.delegate.notifyAdClosed();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2094260413265973L), e);
        }
    }

    @Override
    public final void onAdOpened() {
        StringHelpers.logAndTrace(-2109516137101365L, -2108051553253429L);
        try {
            this.delegate.notifyAdOpened();
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-2108167517370421L), e);
        }
    }

    /** The end of a click: the user left the app. */
    @Override
    public final void onAdClickEnd() {
        try {
            // Unlike the other callbacks, this one writes no trace entry before forwarding.
            this.delegate.onAdLeftApplication();
        } catch (RemoteException e) {
            Logger2.logWarnException("Remote call failed.", e);
        }
    }

    public AdEventForwarder4(RemoteController remoteController) {
        this.delegate = remoteController;
    }
}
