package unnamed;

/**
 * A future completed from outside: set, complete or the failure members give its outcome.
 */
public class ResultFuture extends Wrapper3 {

    /** A future with the outcome of future. */
    public static ResultFuture from(ListenableFuture future) {
        ResultFuture result = new ResultFuture();
        result.setFuture(future);
        return result;
    }

    public boolean complete(String value) {
        return set(value);
    }

    public boolean fail(Exception failure) {
        return setException(failure);
    }

    public boolean setError(CodedError error) {
        return setException(error);
    }
}
