/*
 * A ParserException whose one-argument form passes a null cause, false and code 1.
 */
package unnamed;

public final class ParsingException extends ParserException {

    public ParsingException(String message) {
        super(message, null, false, 1);
    }

    public ParsingException(String message, RuntimeException cause, boolean flag, int code) {
        super(message, cause, flag, code);
    }
}
