/*
 * OutputStream that discards every byte it receives. The array writes still reject a null buffer
 * through getClass, and the ranged write checks offset and offset + length against the buffer
 * length.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(int i) {
    }

    @Override
    public final void write(byte[] buffer) {
        buffer.getClass();
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        buffer.getClass();
        ParcelUtils.checkRangeIndices(offset, offset + length, buffer.length);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1116416619051061L);
    }
}
