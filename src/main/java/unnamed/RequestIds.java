package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Numbers the requests of this process, from 1 on. */
public final class RequestIds {
    private static final AtomicInteger next = new AtomicInteger();

    private RequestIds() {
    }

    /** A new id for config's request. */
    public static int idOf(Object config) {
        return next.incrementAndGet();
    }
}
