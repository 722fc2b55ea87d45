package unnamed;

/** The outcome of a worker that asks to be run again later. All instances are equal. */
public final class RetryResult implements WorkResult {
    @Override
    public boolean equals(Object other) {
        return other instanceof RetryResult;
    }

    @Override
    public int hashCode() {
        return RetryResult.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
