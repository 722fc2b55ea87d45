package unnamed;

import java.io.IOException;

/**
 * Thrown when bytes do not form a valid message. The second constructor argument is the number of
 * bytes read before the fault (0 where unknown).
 */
public class InvalidMessageException extends IOException {
    public final int bytesRead;

    public InvalidMessageException(String message, int bytesRead) {
        super(message);
        this.bytesRead = bytesRead;
    }
}
