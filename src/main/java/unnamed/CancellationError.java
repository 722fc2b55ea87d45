/*
 * Abstract CancellationException subtype that adds no members of its own.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CancellationError extends CancellationException {
}
