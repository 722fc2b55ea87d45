package unnamed;

import java.util.concurrent.CancellationException;

/** A job was cancelled because its time ran out; coroutine is the timed-out task. */
public final class TimeoutCancelledException extends CancellationException {
    public final transient Object coroutine;

    public TimeoutCancelledException(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
