/*
 * Exception subclass that passes an int code and a cause to BaseException.
 */
package unnamed;

public final class RetryableException
extends BaseException {
    public RetryableException(int code, Exception exception) {
        super(code, exception);
    }
}
