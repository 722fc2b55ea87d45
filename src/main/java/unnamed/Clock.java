package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts work to one Handler. Message holders come from a shared pool of at most 50, so sending does
 * not allocate one each time.
 */
public final class Clock {
    private static final List POOL = new ArrayList(50);

    public final Handler handler;

    public Clock(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public static PendingMessage obtain() {
        synchronized (POOL) {
            return POOL.isEmpty() ? new PendingMessage() : (PendingMessage) POOL.remove(POOL.size() - 1);
        }
    }

    public static void recycle(PendingMessage message) {
        synchronized (POOL) {
            if (POOL.size() < 50) {
                POOL.add(message);
            }
        }
    }
}
