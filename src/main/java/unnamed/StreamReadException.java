package unnamed;

import java.io.IOException;

/**
 * Reports an out-of-range read as an IOException, keeping the index error as the cause. The
 * no-argument form has neither message nor cause.
 */
public final class StreamReadException extends IOException {
    public StreamReadException(String detail, IndexOutOfBoundsException indexError) {
        super(StringDecoder.decode(-2530886788577333L).concat(detail), indexError);
    }

    public StreamReadException(IndexOutOfBoundsException indexError) {
        super(StringDecoder.decode(-2530023500150837L), indexError);
    }

    public StreamReadException() {
    }
}
