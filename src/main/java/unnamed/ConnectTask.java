/*
 * Handles the result of connecting a client to a bound service. isReady checks the binder's
 * interface descriptor against the client's own descriptor, then creates the service interface. It
 * moves the client to state 4 from state 2 or 3, clears the stored connection result and calls
 * onConnected. handleEvent passes a failure's code, resolution and message to the client's
 * connection-failed listener, if one is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ConnectTask extends ListenerRegistration {
    public final GmsClient client;
    public final IBinder binder;

    public ConnectTask(GmsClient client, int statusCode, IBinder binder, Bundle bundle) {
        super(client, statusCode, bundle);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void handleEvent(ResultInfo result) {
        ConnectionFailedListener listener = this.client.connectionFailedListener;
        if (listener != null) {
            listener.onConnectionFailed(new SourceRef(result.code, result.resolution, result.message));
        }
        System.currentTimeMillis();
    }

    @Override
    public final boolean isReady() {
        IBinder binder = this.binder;
        try {
            SharedHelpers.checkNotNull(binder);
            String descriptor = binder.getInterfaceDescriptor();
            // On a descriptor mismatch, a null interface or a RemoteException, the method returns
            // false and leaves the client's state unchanged.
            if (!this.client.getServiceDescriptor().equals(descriptor)) {
                this.client.getServiceDescriptor();
                StringDecoder.d(-2565422620604469L);
                StringDecoder.d(-2566101225437237L);
                StringDecoder.d(-2566126995241013L);
                return false;
            }
            IInterface service = this.client.createServiceInterface(binder);
            if (service == null) {
                return false;
            }
            // State 2 is tried first and then state 3. A client in any other state gets false, and
            // its callbacks are not called.
            if (!GmsClient.setStateIf(this.client, 2, 4, service) && !GmsClient.setStateIf(this.client, 3, 4, service)) {
                return false;
            }
            this.client.connectionResult = null;
            ConnectionCallbacks callbacks = this.client.connectionCallbacks;
            if (callbacks != null) {
                callbacks.onConnected();
            }
            return true;
        } catch (RemoteException e) {
            StringDecoder.d(-2566169944913973L);
            StringDecoder.d(-2566212894586933L);
            return false;
        }
    }
}
