package unnamed;

import java.io.IOException;

/** Thrown when media data cannot be parsed. */
public class ParserException extends IOException {
    /** Whether the data itself is malformed, as opposed to using an unsupported feature. */
    public final boolean contentIsMalformed;
    public final int dataType;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** A malformed-container error. */
    public static ParserException create(Throwable cause, String message) {
        return new ParserException(message, cause, true, 1);
    }
}
