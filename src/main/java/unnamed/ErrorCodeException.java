/*
 * Checked exception carrying an int code; the message-and-cause constructor fixes the code at 1.
 */
package unnamed;

/**
 * Exception that carries an integer error code.
 */
public class ErrorCodeException extends Exception {
    final public int errorCode;

    /**
     * Sets neither a message nor a cause.
     */
    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, Throwable cause) {
        super(message, cause);
        errorCode = 1;
    }

    public ErrorCodeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
