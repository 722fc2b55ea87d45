package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Asks the bidding adapter called name for its signals. The future it returns gets the signals the
 * adapter reports, as the text it reports them in (a bidding token), or fails with the adapter's error. args are the adapter's server
 * parameter bundles and extras its request extras.
 */
public final class SignalTask implements Callable {
    public final RequestLoader loader;
    public final String name;
    public final List args;
    public final Bundle extras;
    public final boolean formatFlag;
    public final boolean timeoutFlag;

    public SignalTask(RequestLoader loader, String name, List args, Bundle extras, boolean formatFlag, boolean timeoutFlag) {
        this.loader = loader;
        this.name = name;
        this.args = args;
        this.extras = extras;
        this.formatFlag = formatFlag;
        this.timeoutFlag = timeoutFlag;
    }

    /** A missing adapter fails the call with RemoteException before anything is asked. */
    @Override
    public ListenableFuture call() throws RemoteException {
        SettableFuture future = new SettableFuture();
        RtbAdapterService adapter = this.loader.rtbProvider.getOrCacheAdapter(this.name);
        SignalCallback callback = new SignalCallback(this, 0) {
            @Override
            public void onSignalsCollected(String signals) {
                super.onSignalsCollected(signals);
                future.set(signals);
            }

            @Override
            public void onSignalsCollectionFailed(String error) {
                super.onSignalsCollectionFailed(error);
                future.setException(new RemoteException(error));
            }
        };
        new RemoteAdCallTask(this.loader, adapter, this.extras, this.args, callback, future).run();
        return future;
    }
}
