/*
 * Runnable that performs one deferred call, chosen by kind. It can deliver a Bundle to a callback,
 * enqueue an Intent on a command queue, post a notification through a foreground service's
 * manager, notify a set of listener holders, or complete a worker with a pending result. The
 * constructors only fill the four fields, and the third one fixes kind to 1.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object payload;
    public final int code;
    public final Object extra;

    public DispatchTask2(int code, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.code = code;
        this.extra = extra;
    }

    /**
     * The argument order differs from the first constructor, but the caller still supplies the
     * kind.
     */
    public DispatchTask2(Object extra, int code, Parcelable payload, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.code = code;
        this.payload = payload;
    }

    public DispatchTask2(int code, CommandQueue payload, Intent extra) {
        this.kind = 1;
        this.payload = payload;
        this.extra = extra;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BundleCallbackStub) this.extra).callback.onMessage(this.code, (Bundle) this.payload);
                return;
            case 1:
                Intent intent = (Intent) this.extra;
                int i = this.code;
                ((CommandQueue) this.payload).enqueue(i, intent);
                return;
            case 2:
                ((SystemForegroundService) this.extra).mNotificationManager.notify(this.code, (Notification) this.payload);
                return;
            case 3:
                // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed
                // during the loop do not disturb it.
                Iterator it = ((CopyOnWriteArraySet) this.payload).iterator();
                while (it.hasNext()) {
                    ListenerHolder holder = (ListenerHolder) it.next();
                    // Released holders are skipped. A code of -1 records no flag, but the holder
                    // is still marked pending and handed to the callback.
                    if (!holder.released) {
                        i = this.code;
                        if (i != -1) {
                            holder.flags.add(i);
                        }
                        holder.pending = true;
                        ((ValueCallback2) this.extra).accept(holder.listener);
                    }
                }
                return;
            // Any kind other than 0 to 3 takes this branch.
            default:
                ((WorkerBase) this.payload).complete(this.code, (PendingResult) this.extra);
                return;
        }
    }
}
