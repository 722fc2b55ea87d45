/*
 * An IOException subtype that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class FieldFormatException extends IOException {
    public FieldFormatException(String message) {
        super(message);
    }
}
