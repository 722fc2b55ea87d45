package unnamed;

import java.util.concurrent.TimeoutException;

/** A task that did not finish in time; the message says how late and which task. */
public final class TimeoutFailure extends TimeoutException {
    public TimeoutFailure(String message) {
        super(message);
    }
}
