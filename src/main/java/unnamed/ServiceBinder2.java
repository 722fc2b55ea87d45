/*
 * Sends string commands to a remote service through a stored interface and callback, with a new
 * empty Bundle each time. sendRequest holds the instance lock around the dispatch, so calls on one
 * binder do not overlap. It casts the service to ServiceProxy7, so the stored service must have
 * that type at run time.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceBinder2 {
    public final InterfaceDescriptor service;
    public final BundleCallbackStub callback;
    public final ComponentName componentName;
    public final Object lock = new Object();

    static {
        StringDecoder.decode(-1961507269113909L);
        StringDecoder.decode(-1961034822711349L);
    }

    public ServiceBinder2(
            InterfaceDescriptor service,
            BundleCallbackStub callback,
            ComponentName componentName
    ) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    public final void sendRequest(String action) {
        // Created for each call rather than shared, so one request's bundle is never reused by
        // another.
        Bundle bundle = new Bundle();

        synchronized (lock) {
            try {
                InterfaceDescriptor service = this.service;
                BundleCallbackStub callback = this.callback;
                ((ServiceProxy7) service).dispatchCommand(callback, action, bundle);
            } catch (RemoteException ignored) {
            }
        }
    }
}
