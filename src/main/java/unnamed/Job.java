package unnamed;

import java.util.concurrent.CancellationException;

/** A cancellable unit of background work with a life cycle, and a child of its parent job. */
public interface Job {
    ChildHandle attachChild(Removable child);

    void cancel(CancellationException cause);

    /** The cause of cancellation; throws while the job is neither cancelled nor complete. */
    CancellationException getCancellationException();

    Job getParent();

    boolean isActive();

    boolean isCancelled();

    DisposableHandle invokeOnCompletion(Receiver handler);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Receiver handler);

    /** Starts a lazily started job; false when it was already started. */
    boolean start();
}
