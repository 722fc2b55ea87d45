package unnamed;

import android.os.HandlerThread;

/** The one background thread that API clients share, started on first use under lock. */
public final class WorkerThreads {
    public static final Object lock = new Object();
    public static HandlerThread thread;
}
