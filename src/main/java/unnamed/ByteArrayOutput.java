package unnamed;

import java.io.ByteArrayOutputStream;

/** A byte array stream whose contents can be handed to a message as a ByteSequence. */
public final class ByteArrayOutput extends ByteArrayOutputStream {

    /** Copies the bytes written so far; later writes do not change the result. */
    public final synchronized ByteSequence toByteSequence() {
        return ByteSequence.copyFrom(this.buf, 0, this.count);
    }
}
