package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connection to a custom tabs service. Once bound, the binder is wrapped in a proxy and handed on
 * as a session; appContext is set by ServiceSession.bindService.
 */
public abstract class ServiceConnectionCallback implements ServiceConnection {
    public Context appContext;

    public abstract void onSessionConnected(ServiceSession session);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceProxy7 proxy = new ServiceProxy7();
        proxy.binder = binder;
        onSessionConnected(new ServiceSession(proxy, name) {
        });
    }
}
