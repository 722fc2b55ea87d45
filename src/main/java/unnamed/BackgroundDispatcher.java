package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The dispatcher for blocking work: blocks run on a pool that grows as blocks wait. */
public final class BackgroundDispatcher extends AbstractContextElement {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();

    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.pool.execute(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
