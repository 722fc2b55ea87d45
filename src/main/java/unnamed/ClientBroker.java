package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** Binds clients to services by action and package; one broker per process. */
public final class ClientBroker {
    public static ClientBroker instance;
    public final Context appContext;

    public ClientBroker(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized ClientBroker forContext(Context context) {
        if (instance == null) {
            instance = new ClientBroker(context.getApplicationContext());
        }
        return instance;
    }

    /** Binds connection to the request's service; false when the service cannot be bound. */
    public boolean bindService(BindRequest request, ServiceConnection connection, String clientName, Executor executor) {
        Intent intent = new Intent(request.action).setPackage(request.packageName);
        try {
            return this.appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            return false;
        }
    }

    public void unbindService(String action, String packageName, ServiceConnection connection, boolean useDynamicLookup) {
        try {
            this.appContext.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // The connection was not bound, or was unbound already.
        }
    }
}
