/*
 * Runnable that asks an RtbAdapterService to collect signals for the owner's ad unit. It passes a
 * wrapped owner context, the extras, the first bundle from args and the owner's ad size, and
 * results go to listener. A RemoteException completes errorHandler with that exception instead of
 * leaving run.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class RemoteAdCallTask implements Runnable {
    public final RequestLoader owner;
    public final RtbAdapterService adapter;
    public final Bundle extras;
    public final List args;
    public final SignalCallback listener;
    public final SettableFuture errorHandler;

    public RemoteAdCallTask(RequestLoader from, RtbAdapterService to, Bundle msg, List args, SignalCallback handler, SettableFuture dest) {
        this.owner = from;
        this.adapter = to;
        this.extras = msg;
        this.args = args;
        this.listener = handler;
        this.errorHandler = dest;
    }

    @Override
    public final void run() {
        RtbAdapterService adapter = this.adapter;
        Bundle extras = this.extras;
        List args = this.args;
        SignalCallback listener = this.listener;
        RequestLoader owner = this.owner;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ObjectWrapper wrapper = new ObjectWrapper(owner.context);
            // args must be non-empty with a Bundle first. Other failures escape run, since only
            // RemoteException is caught.
            Bundle firstArg = (Bundle) args.get(0);
            AdConfigParcel size = owner.requestConfig.adSize;
            adapter.collectSignals(wrapper, owner.adUnit, extras, firstArg, size, listener);
        } catch (RemoteException e) {
            this.errorHandler.setException(e);
        }
    }
}
