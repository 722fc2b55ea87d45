/*
 * Runnable that does one of two deferred jobs, picked by kind, with the id, flags and payload
 * fields meaning different things in each. Kind 0 passes an id, a flag value and a Bundle to a
 * BundleCallbackStub's callback. Kind 1 puts a SystemForegroundService in the foreground with a
 * notification id, a Notification and a service type.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class WorkerRunnable implements Runnable {
    public final int kind;
    public final int flags;
    public final int id;
    public final Parcelable payload;
    public final Object target;

    public WorkerRunnable(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int serviceType) {
        this.kind = 1;
        this.target = systemForegroundService;
        this.id = notificationId;
        this.payload = notification;
        this.flags = serviceType;
    }

    public WorkerRunnable(BundleCallbackStub bundleCallbackStub, int i, int i2, Bundle bundle) {
        this.kind = 0;
        this.target = bundleCallbackStub;
        this.id = i;
        this.flags = i2;
        this.payload = bundle;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BundleCallbackStub) this.target).callback.onChanged(this.id, this.flags, (Bundle) this.payload);
                return;
            default:
                // startForeground with a service type exists only from API 29. Below that, the
                // two-argument form is used and the flags value is not passed on.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((SystemForegroundService) this.target).startForeground(this.id, (Notification) this.payload, this.flags);
                    break;
                } else {
                    ((SystemForegroundService) this.target).startForeground(this.id, (Notification) this.payload);
                    return;
                }
        }
    }
}
