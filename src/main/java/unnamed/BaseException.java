package unnamed;

/**
 * Abstract checked exception; subclasses always pass a message and may add a cause.
 */
public abstract class BaseException extends Exception
{
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
