/*
 * Receives payloads tagged with an integer index and is then flushed.
 */
package unnamed;

import java.io.Serializable;

public interface Sink {
    void accept(int index, Serializable payload);

    void flush();
}
