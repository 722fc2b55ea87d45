package unnamed;

/** A failed ad step: an ErrorCodeException under the name the ad pipeline throws it by. */
public class CodedError extends ErrorCodeException {
    public CodedError(int code, String message) {
        super(code, message);
    }
}
