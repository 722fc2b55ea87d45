package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

/**
 * Collects ad events for a sampled share of processes. Queued entries and the session store fill
 * under uploadLock; each scheduled run hands the store to the StateStore and starts a new one.
 */
public final class StateSource implements Runnable {

    /** Guards the one-time setup done by the first snapshot. */
    public static final Object storeLock = new Object();
    /** Guards pending and sessionStore. */
    public static final Object uploadLock = new Object();

    /** Percent of processes that report; the draw is made once per process. */
    public static final ConfigFlag SAMPLE_PERCENT = ConfigFlag.createIntFlag("state_sample_percent", 1, 1);
    private static Boolean sampled;

    public final Context context;
    public final AdRequest2 request;
    public final StateStore store;
    public final IntToken token;
    /** The mediation adapters registered with this source, by name, with their versions. */
    public final ServiceRegistry config = new ServiceRegistry();
    /** Entries queued since the last upload. */
    public final ArrayList pending = new ArrayList();
    public MessageBuilder sessionStore = SessionStoreMessage.newBuilder();
    public String sessionId;
    public int attempts;
    /** Set once the one-time setup has run. */
    public boolean sent;

    public StateSource(Context context, AdRequest2 request, StateStore store, IntToken token) {
        this.context = context;
        this.request = request;
        this.store = store;
        this.token = token;
    }

    public static synchronized boolean shouldSample() {
        if (sampled == null) {
            sampled = new Random().nextInt(100) < (Integer) SAMPLE_PERCENT.getValue();
        }
        return sampled;
    }

    /**
     * Queues an entry for the next upload; does nothing when this process is not sampled.
     */
    public final void enqueue(Object entry) {
        if (!shouldSample()) {
            return;
        }
        synchronized (uploadLock) {
            this.pending.add(entry);
        }
    }

    public final void report(Object entry) {
        enqueue(entry);
    }

    @Override
    public final void run() {
        MessageBuilder session;
        synchronized (uploadLock) {
            session = this.sessionStore;
            this.sessionStore = SessionStoreMessage.newBuilder();
            this.pending.clear();
        }
        this.store.write(session);
    }
}
