/*
 * Relays service binding events to a CrashReporter. Each callback logs the component name through
 * the reporter's handler and then hands a task to postToMain. On connect, that task carries the
 * binder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final CrashReporter owner;

    public ServiceConnectionHandler(CrashReporter crashReporter) {
        this.owner = crashReporter;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        CrashReporter crashReporter = this.owner;
        ((TaggedLogger) crashReporter.handler).info(StringDecoder.decode(-1056965681739829L), new Object[]{componentName});
        // The IBinder is not used here; it is passed to the posted task together with this
        // handler.
        crashReporter.postToMain(new DispatchTask6(3, this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        CrashReporter crashReporter = this.owner;
        ((TaggedLogger) crashReporter.handler).info(StringDecoder.decode(-1056634969258037L), new Object[]{componentName});
        crashReporter.postToMain(new DispatchTask5(this, 7));
    }
}
