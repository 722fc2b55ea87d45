package unnamed;

import java.util.concurrent.Callable;

/** An executor service whose submitted tasks come back as listenable futures. */
public interface ClickTimer extends ManagedExecutorService {
    @Override
    Future2 submit(Callable task);

    @Override
    Future2 submit(Runnable task);
}
