package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A connection attempt that can be made again: attempts counts the retries, succeeded is set once
 * one attempt worked.
 */
public abstract class ConnectionTask {
    public final AtomicBoolean succeeded = new AtomicBoolean();
    public final AtomicInteger attempts = new AtomicInteger();
    public EventReporter reporter;

    /** Makes the attempt again. */
    public abstract void retry();
}
