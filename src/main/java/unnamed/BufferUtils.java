/*
 * Validates buffer settings and builds a BufferSpec whose second value is the total capacity.
 */
package unnamed;

public abstract class BufferUtils {
    public static final AdConfigValues defaultLock = new AdConfigValues(StringDecoder.decode(-4431435586861109L), 0);

    public static final BufferSpec createBuffer(int startCapacity, int maxExtraCapacity, OverflowPolicy onBufferOverflow) {
        if (startCapacity < 0) {
            String message = TextUtil.appendDecoded(-4432328940058677L, new StringBuilder(), startCapacity);
            throw new IllegalArgumentException(message.toString());
        } else if (maxExtraCapacity < 0) {
            throw new IllegalArgumentException(TextUtil.appendDecoded(-4433033314695221L, new StringBuilder(), maxExtraCapacity).toString());
        } else if (startCapacity <= 0 && maxExtraCapacity <= 0 && onBufferOverflow != OverflowPolicy.DEFAULT) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(StringDecoder.decode(-4432694012278837L));
            sb3.append(onBufferOverflow);
            throw new IllegalArgumentException(sb3.toString().toString());
        } else {
            int i = startCapacity + maxExtraCapacity;
            // An int overflow of the sum shows up as a negative number, which is clamped. For
            // example, startCapacity 1 plus maxExtraCapacity Integer.MAX_VALUE wraps negative and
            // becomes Integer.MAX_VALUE.
            if (i < 0) {
                i = Integer.MAX_VALUE;
            }
            return new BufferSpec(startCapacity, i, onBufferOverflow);
        }
    }

    public static BufferSpec createDefaultBuffer() {
        return createBuffer(0, 0, OverflowPolicy.DEFAULT);
    }

    // The mask wraps the index, so the array length must be a power of two.
    public static final void setWrapped(Object[] objectArr, long j, Object obj) {
        // For example, with length 8 an index of 10 gives 10 & 7 = 2, the same slot as 10 % 8.
        objectArr[(int) j & (objectArr.length - 1)] = obj;
    }
}
