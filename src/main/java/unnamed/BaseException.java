package unnamed;

/**
 * Abstract checked I/O exception; subclasses pass a message, a cause or a reason code.
 */
public abstract class BaseException extends java.io.IOException
{
    /** Why the source failed; 0 when only a message was given. */
    public int reason;

    public BaseException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }
    public BaseException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
