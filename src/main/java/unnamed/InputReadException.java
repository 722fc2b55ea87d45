package unnamed;

import java.io.IOException;

/** Reading the input failed while looking for a seek point. */
public final class InputReadException extends IOException {
}
