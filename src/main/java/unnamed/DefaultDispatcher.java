package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The default coroutine dispatcher: blocks run on a shared pool, one thread per processor. */
public final class DefaultDispatcher extends AbstractContextElement {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private final ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.pool.execute(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
