package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes protocol buffer encoded data. Subclasses decide where the bytes go.
 */
public abstract class CodedOutputStream {
    /**
     * Whether byte arrays may be written through direct memory access.
     */
    public static final boolean HAS_UNSAFE_ARRAY_OPERATIONS = UnsafeUtil.unsafeAvailable;

    public CodedOutputStream() {
    }

    public abstract void write(byte[] value, int offset, int length) throws IOException;

    public abstract void write(ByteBuffer value) throws IOException;

    /**
     * Like write, but the bytes may be kept by reference rather than copied.
     */
    public abstract void writeLazy(byte[] value, int offset, int length) throws IOException;

    public abstract void writeLazy(ByteBuffer value) throws IOException;

    /**
     * Room left in the output, for outputs of a fixed size.
     */
    public abstract int spaceLeft();

    public abstract int getTotalBytesWritten();
}
