package unnamed;

import java.nio.ByteBuffer;

/** The shared helpers under the name some files call them by; the hidden strings come from StringDecoder. */
public final class CoreUtil extends StringDecoder {

    private CoreUtil() {
    }

    /** Puts length bytes of input XOR key into output, advancing input and output. */
    public static void xor(ByteBuffer output, ByteBuffer input, ByteBuffer key, int length) {
        for (int i = 0; i < length; i++) {
            output.put((byte) (input.get() ^ key.get()));
        }
    }
}
