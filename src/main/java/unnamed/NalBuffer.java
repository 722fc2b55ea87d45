/*
 * Collects byte ranges into a growable buffer, with position marking how much of it is filled.
 * While enabled is false, appends are ignored.
 */
package unnamed;

import java.util.Arrays;

public final class NalBuffer {
    public static final byte[] NAL_START_CODE = {0, 0, 1};
    public int position;
    public byte[] buffer;
    public int limit;
    public boolean enabled;

    public final void append(byte[] data, int start, int end) {
        if (!this.enabled) {
            return;
        }
        // end is exclusive, so the range start to end copies end - start bytes.
        int count = end - start;
        byte[] current = this.buffer;
        int length = current.length;
        int required = this.position + count;
        if (length < required) {
            // The buffer grows to twice the size that is needed. For example, position 10 plus 20
            // bytes in a 16-byte buffer needs 30 and grows to 60.
            this.buffer = Arrays.copyOf(current, required + required);
        }
        System.arraycopy(data, start, this.buffer, this.position, count);
        this.position += count;
    }
}
