package unnamed;

/**
 * One error waiting to be reported, with the code of the step it came from.
 */
public final class WaitingTask {
    public final Throwable error;
    public final int code;

    public WaitingTask(Throwable error, int code) {
        this.error = error;
        this.code = code;
    }
}
