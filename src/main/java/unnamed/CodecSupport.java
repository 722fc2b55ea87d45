package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Shared helpers of the decoders: the steps of UTF-8 decoding (one form of 1 to 4 bytes each) and
 * the last resort for an exception no coroutine handler took.
 */
public final class CodecSupport {
    private CodecSupport() {
    }

    /** True for an ASCII byte, which stands for itself. */
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    /** Writes the char of a two-byte form; overlong and malformed forms throw. */
    public static void handleTwoBytes(byte b1, byte b2, char[] out, int pos) throws InvalidProtocolBufferException {
        // 0xC0 and 0xC1 would encode ASCII in two bytes (overlong).
        if (b1 < (byte) 0xC2 || isNotTrailingByte(b2)) {
            throw invalidUtf8();
        }
        out[pos] = (char) (((b1 & 0x1F) << 6) | trailingByteValue(b2));
    }

    /** Writes the char of a three-byte form; overlong forms and surrogates throw. */
    public static void handleThreeBytes(byte b1, byte b2, byte b3, char[] out, int pos) throws InvalidProtocolBufferException {
        if (isNotTrailingByte(b2)
                || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
                || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
                || isNotTrailingByte(b3)) {
            throw invalidUtf8();
        }
        out[pos] = (char) (((b1 & 0x0F) << 12) | (trailingByteValue(b2) << 6) | trailingByteValue(b3));
    }

    /** Writes the surrogate pair of a four-byte form at pos and pos + 1. */
    public static void handleFourBytes(byte b1, byte b2, byte b3, byte b4, char[] out, int pos) throws InvalidProtocolBufferException {
        // (b1 << 28) + (b2 + 0x70) is negative for b1 above 0xF4 and for an overlong or too-high
        // second byte.
        if (isNotTrailingByte(b2)
                || (((b1 << 28) + (b2 + 0x70)) >> 30) != 0
                || isNotTrailingByte(b3)
                || isNotTrailingByte(b4)) {
            throw invalidUtf8();
        }
        int codePoint = ((b1 & 0x07) << 18) | (trailingByteValue(b2) << 12) | (trailingByteValue(b3) << 6) | trailingByteValue(b4);
        out[pos] = Character.highSurrogate(codePoint);
        out[pos + 1] = Character.lowSurrogate(codePoint);
    }

    private static boolean isNotTrailingByte(byte b) {
        return b > (byte) 0xBF;
    }

    private static int trailingByteValue(byte b) {
        return b & 0x3F;
    }

    private static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }

    /**
     * Hands the exception to the current thread's uncaught-exception handler, as a thread that
     * died of it would.
     */
    public static void handleUncaughtException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
