package unnamed;

import java.util.concurrent.CancellationException;

/** The state a StateFuture holds once cancelled. */
public final class Cancellation {
    public final boolean interrupt;

    public Cancellation(boolean interrupt) {
        this.interrupt = interrupt;
    }

    public final CancellationException toException() {
        return new CancellationException();
    }
}
