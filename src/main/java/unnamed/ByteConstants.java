/*
 * Holds shared charset and empty-buffer constants, set once in the static block; the other charset
 * lookups and the reader creation there only run, and their results are discarded.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteConstants {
    public static final Charset charset;
    public static final byte[] EMPTY_BYTES;
    public static final ByteBuffer byteBuffer;

    static {
        Charset.forName(StringDecoder.decode(-2502110507694133L));
        charset = Charset.forName(StringDecoder.decode(-2502149162399797L));
        Charset.forName(StringDecoder.decode(-2502174932203573L));
        EMPTY_BYTES = new byte[0];
        byteBuffer = ByteBuffer.wrap(EMPTY_BYTES);
        CodedReader.create(EMPTY_BYTES, 0, 0, false);
    }
}
