/*
 * A ScheduledThreadPoolExecutor that adds nothing beyond a constructor passing the core pool size
 * and thread factory to the superclass.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class SchedulingExecutor extends ScheduledThreadPoolExecutor
{
    public SchedulingExecutor(final int corePoolSize, final ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }
}
