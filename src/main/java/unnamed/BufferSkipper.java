/*
 * Acts as a record whose skip step moves a ByteBuffer's position forward by its remaining count,
 * which lands on the limit and consumes every remaining byte unread.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferSkipper extends BaseRecord {
    @Override
    public final void skipRemaining(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        ((Buffer) byteBuffer).position(byteBuffer.remaining() + position);
    }

    public BufferSkipper(String str) {
        super(str);
    }
}
