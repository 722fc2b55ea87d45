/*
 * Holds a service session. On connect it stores the session, checks the service and opens a new
 * session whose callback refers back to this object. On disconnect it clears both references.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceBinder extends ServiceConnectionCallback {
    public final AtomicBoolean connected = new AtomicBoolean(false);

    public ServiceSession serviceInfo;
    public ServiceBinder2 connection;
    public Object client;
    public Context context;

    @Override
    public final void onSessionConnected(ServiceSession support) {
        this.serviceInfo = support;
        try {
            ServiceProxy7 binder = (ServiceProxy7)support.service;
            // A RemoteException here is ignored, so a failed check does not stop the new session
            // from being opened.
            binder.checkAvailable();
        }
        catch(RemoteException e) {
        }

        this.connection = support.newSession(new ConnectionCallback2(this));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.serviceInfo = null;
        this.connection = null;
    }
}
