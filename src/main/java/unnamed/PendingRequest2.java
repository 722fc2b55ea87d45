/*
 * Holds a request's tag, url, session and listener with a lock object, a waiter list and timing
 * fields. The timing fields start at -1; retryCount starts at 0.
 */
package unnamed;

import java.util.LinkedList;

public final class PendingRequest2 {

    public final String tag;

    public final String url;

    public final AdContext3 session;

    public final Listener listener;

    /**
     * A separate monitor object, distinct from this instance.
     */
    public final Object lock = new Object();

    public final LinkedList waiters;

    public long lastAttempt = -1;

    public long lastSuccess = -1;

    public long retryCount = 0;

    public long lastStart = -1;

    public long lastEnd = -1;

    public PendingRequest2(AdContext3 session, Listener listener, String url,
            String tag) {
        this.session = session;
        this.listener = listener;
        this.url = url;
        this.tag = tag;
        this.waiters = new LinkedList();
    }

}
