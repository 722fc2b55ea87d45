/*
 * Drives a service connection that sends one signals request and reports failure to
 * pendingCallbacks. The inherited lock and closed flag ensure the work runs at most once. Mode 2
 * sends the connection's ad info and mode 3 sends targetName. Any other mode, and any thrown
 * error, fails the pending callbacks with code 1. A shared flag chooses between a parcel-based
 * callback and a file-descriptor receiver for the reply.
 */
package unnamed;

import android.os.RemoteException;

public final class ConnectionRequest extends ServiceConnectionBase {
    public String targetName;
    /**
     * Only 2 and 3 start a request; any other value fails at once.
     */
    public int mode;

    @Override
    public final void onRemoteError(ResultInfo result) {
        Logger2.logDebug(StringDecoder.decode(-614450906265653L));
        pendingCallbacks.fail(new ResponseException2(1));
    }

    @Override
    public final void onConnected() {
        synchronized (lock) {
            if (!closed) {
                // The flag is set before the remote call, so a repeated onConnected, or one after
                // a failure, does nothing.
                closed = true;
                try {
                    int mode = this.mode;
                    if (mode == 2) {
                        SignalsService service = (SignalsService) serviceHolder.getServiceInterface();
                        AdInfoParcel adInfo = this.connection;
                        ConfigFlag flag = AppConfig.signalCallbackFlag;
                        boolean flagVal = ((Boolean) SharedDefaults.INSTANCE.flags.get(flag)).booleanValue();
                        service.requestSignalsAsync(adInfo, flagVal
                                ? new ParcelSignalCallback(pendingCallbacks, this.connection) : new FileDescriptorReceiver(this));
                    } else if (mode == 3) {
                        SignalsService service = (SignalsService) serviceHolder.getServiceInterface();
                        String name = this.targetName;
                        ConfigFlag flag = AppConfig.signalCallbackFlag;
                        boolean flagVal = ((Boolean) SharedDefaults.INSTANCE.flags.get(flag)).booleanValue();
                        service.deliverResultForToken(name, flagVal
                                ? new ParcelSignalCallback(pendingCallbacks, this.connection) : new FileDescriptorReceiver(this));
                    } else {
                        pendingCallbacks.fail(new ResponseException2(1));
                    }
                } catch (RemoteException | IllegalArgumentException e) {
                    pendingCallbacks.fail(new ResponseException2(1));
                } catch (Throwable t) {
                    AppGlobals.INSTANCE.crashReporter.logError(StringDecoder.decode(-613716466858037L), t);
                    pendingCallbacks.fail(new ResponseException2(1));
                }
            }
        }
    }
}
