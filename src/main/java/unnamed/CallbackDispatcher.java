package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The action a listener set runs on each of its listeners; kind picks the callback. Each kind
 * repeats, on the listener, the call its notifier received, so listeners see the same event.
 * Kind 21 is a future callback that drops the pending result. Kind 27 is the version source a
 * module lookup checks: the remote version first, then the one bundled with the app.
 */
public final class CallbackDispatcher implements ValueCallback3, CodecInfoSource, AdHost, LookupCheck {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /** A listener set holding the one listener, notified on executor. */
    public static Set listenerSet(Object listener, Executor executor) {
        return Collections.singleton(new ExecutorSupplier(listener, executor));
    }

    public static Set toListenerSet(Object listener, Executor executor) {
        return listenerSet(listener, executor);
    }

    @Override
    public final void accept(Object listener) {
        switch (kind) {
            case 4:
                ((StartListener) listener).onStart();
                return;
            case 11:
                ((Refreshable) listener).refresh();
                return;
            case 12:
                ((PlaybackCallbacks) listener).onPause2();
                return;
            case 13:
                ((PlaybackCallbacks) listener).onPlay();
                return;
            case 14:
                ((Sink) listener).flush();
                return;
            case 15:
                ((ResultCallback2) listener).onStop();
                return;
            case 16:
                ((ResultCallback2) listener).onStart();
                return;
            default:
                // Kinds 7 and 8 only mark that a load began and was handed on; no listener acts
                // on them.
                return;
        }
    }

    @Override
    public final int checkPrimary(Context context, String module, boolean forceStaging) {
        return ModuleLoader.selectVersion(context, module, forceStaging);
    }

    @Override
    public final int checkSecondary(Context context, String module) {
        return ModuleLoader.getLocalVersion(context, module);
    }

    /** Run from a posted task; no kind of this class has a dispatch of its own to run. */
    public final void dispatch() {
        throw new IllegalStateException("nothing to dispatch for kind " + this.kind);
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.logWarn(error.toString());
    }
}
