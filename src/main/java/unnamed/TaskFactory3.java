/*
 * Factory that holds an executor, a scheduled executor and an option set, and passes itself into
 * each builder it creates.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskFactory3 {

    public static final ImmediateFuture DEFAULT_OPTIONS =
            ImmediateFuture.NULL_INSTANCE;

    public final Executor2 executor;

    public final ScheduledExecutorService scheduler;

    public final SetWrapper options;

    public TaskFactory3(
            Executor2 executorFactory,
            ScheduledExecutorService executorService,
            SetWrapper holderSet) {
        this.executor = executorFactory;
        this.scheduler = executorService;
        this.options = holderSet;
    }

    public final AdLoaderBuilder createTask(
            ListenableFuture taskFuture,
            Object sent) {
        // A single future becomes an immutable one-element list. The same future is also passed as
        // the fourth and sixth arguments, with null as the third.
        List futuresToCall = Collections.singletonList(taskFuture);
        return new AdLoaderBuilder(
                this, sent, null, taskFuture, futuresToCall,
                taskFuture);
    }

    public final SignalsManager createChain(
            Request scenario,
            ListenableFuture... taskFutures) {

        // Arrays.asList gives a fixed-size list backed by the varargs array; passing no futures
        // gives an empty list.
        List futures = Arrays.asList(taskFutures);
        return new SignalsManager(this, scenario, futures, false);
    }
}
