/*
 * Process-wide counter shared through one static AtomicLong that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdCounter {
    public static final AtomicLong counter = new AtomicLong();
}
