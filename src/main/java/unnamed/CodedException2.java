package unnamed;

/**
 * Passes the code and message unchanged to CodedError and adds no state.
 */
public final class CodedException2 extends CodedError {
    /**
     * Initializes the exception with an error code and a message.
     *
     * @param code    error code.
     * @param message message.
     */
    public CodedException2(int code, String message) {
        super(code, message);
    }
}
