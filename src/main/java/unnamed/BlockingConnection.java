package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A service connection whose binder can be awaited once, off the main thread.
 */
public final class BlockingConnection implements ServiceConnection {
    private static final long TIMEOUT = 10000L;

    private final LinkedBlockingQueue binders = new LinkedBlockingQueue();
    private boolean used;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.add(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Waits up to ten seconds (in the given unit) for the bound service. */
    public IBinder awaitBinder(TimeUnit unit) throws InterruptedException, TimeoutException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("awaitBinder() called on the main thread");
        }
        if (used) {
            throw new IllegalStateException("Cannot call awaitBinder() more than once.");
        }
        used = true;
        IBinder binder = (IBinder) binders.poll(unit.convert(TIMEOUT, TimeUnit.MILLISECONDS), unit);
        if (binder == null) {
            throw new TimeoutException("Timed out waiting for the service connection");
        }
        return binder;
    }
}
