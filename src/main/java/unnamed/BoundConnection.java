package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A connection to a bound service that keeps what the service gave back: its local interface when
 * the service runs in this process, else its binder. It is cleared when the service goes away.
 */
public final class BoundConnection implements ServiceConnection {
    public volatile Object service;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Object local = null;
        try {
            IInterface iface = binder.queryLocalInterface(binder.getInterfaceDescriptor());
            local = iface;
        } catch (RemoteException e) {
            // a remote binder with no descriptor is kept as it is
        }
        this.service = local != null ? local : binder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
