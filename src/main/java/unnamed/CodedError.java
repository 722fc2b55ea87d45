package unnamed;

/**
 * A failed ad step: a checked exception with the error code the step reports beside its message.
 */
public class CodedError extends Exception {
    public final int code;

    public CodedError(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedError(int code) {
        this.code = code;
    }
}
