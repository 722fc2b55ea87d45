package unnamed;

import java.util.concurrent.RejectedExecutionException;

/** A future this library completes itself; an executor that rejects its work fails it. */
public interface ExtensionType {
    boolean setException(Throwable failure);

    default void onRejected(RejectedExecutionException exception) {
        setException(exception);
    }
}
