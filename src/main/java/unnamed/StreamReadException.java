package unnamed;

import java.io.IOException;

/**
 * Reports an out-of-range read as an IOException, keeping the index error as the cause. The
 * no-argument form has neither message nor cause.
 */
public final class StreamReadException extends IOException {
    public StreamReadException(String str, IndexOutOfBoundsException indexOutOfBoundsException) {
        super(StringDecoder.decode(-2530886788577333L).concat(str), indexOutOfBoundsException);
    }

    public StreamReadException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super(StringDecoder.decode(-2530023500150837L), indexOutOfBoundsException);
    }

    public StreamReadException() {
    }
}
