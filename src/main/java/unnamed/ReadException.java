/*
 * A checked IOException subtype with no message or extra state.
 */
package unnamed;

import java.io.IOException;

public final class ReadException extends IOException {}
