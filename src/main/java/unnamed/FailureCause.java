package unnamed;

/**
 * Stand-in failure stored when the real one cannot be recorded. It keeps no stack trace, so it is
 * cheap to make once and share.
 */
public final class FailureCause extends Throwable {
    public final int kind;

    public FailureCause(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
