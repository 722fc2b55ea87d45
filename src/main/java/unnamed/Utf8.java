/*
 * UTF-8 helpers for length counting, validation, encoding and decoding between strings and arrays
 * or buffers, delegated to a processor picked once at class load. The partialState methods pack
 * the bytes of an incomplete trailing sequence into one int, or return -1 when those bytes are
 * malformed.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class Utf8 {
    public static final SharedHelpers processor;

    static {
        boolean unsafeProcessor;
        // The unsafe-based processor is chosen only when unsafe and raw memory access are both
        // available and the platform is not Android; otherwise the safe processor is used.
        if (!UnsafeUtil.unsafeAvailable || !UnsafeUtil.memoryAccessAvailable || Platform2.isAndroid()) {
            unsafeProcessor = false;
        } else {
            unsafeProcessor = true;
        }
        processor = unsafeProcessor ? new com.google.protobuf.t() : new SafeProcessor();
    }

    public static int partialStateOfTwo(int byte1, int byte2) {

        int b;
        // Bytes are signed: -12 is 0xF4, the highest valid lead byte, and continuation bytes run
        // from 0x80 to 0xBF, that is -128 to -65. Any byte above those bounds makes the state -1.
        if (byte1 > -12 || byte2 > -65) {
            b = -1;
        } else {
            b = byte1 ^ (byte2 << 8);
        }
        return b;
    }

    public static int partialStateOfBuffer(int state, int index, int length, ByteBuffer byteBuffer) {
        // length counts the bytes after the lead byte; callers must pass 0 to 2, and anything else
        // throws AssertionError.
        switch (length) {
            case 0:
                int result;
                if (state > -12) {
                    result = -1;
                } else {
                    result = state;
                }
                return result;
            case 1:
                return partialStateOfTwo(state, byteBuffer.get(index));
            case 2:
                return partialStateOfThree(state, byteBuffer.get(index), byteBuffer.get(index + 1));
            default:
                throw new AssertionError();
        }
    }

    public static int partialStateOfThree(int byte1, int byte2, int byte3) {
        return (byte1 > -12 || byte2 > -65 || byte3 > -65) ? -1 : (byte1 ^ (byte2 << 8)) ^ (byte3 << 16);
    }

    public static int partialStateOfArray(byte[] bytes, int index, int length) {
        byte firstByte = bytes[index - 1];
        switch (length - index) {
            case 0:
                int state;
                if (firstByte > -12) {
                    state = -1;
                } else {
                    state = firstByte;
                }
                return state;
            case 1:
                return partialStateOfTwo(firstByte, bytes[index]);
            case 2:
                return partialStateOfThree(firstByte, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static boolean isValidUtf8(byte[] bytes, int off, int len) {
        // Starting from state 0, the input is valid only when the processor also ends in state 0.
        return processor.hashBytes(0, bytes, off, len) == 0;
    }

    public static int encodedLength(String charSequence) {
        int utf16Length = charSequence.length();
        int utf8Length = utf16Length;
        int i = 0;
        // ASCII prefix: each such char is one byte, already counted because utf8Length starts at
        // the char count.
        while (i < utf16Length && charSequence.charAt(i) < 128) {
            i++;
        }
        while (i < utf16Length) {
            char c = charSequence.charAt(i);
            if (c < 2048) {
                // 127 - c is negative exactly when c >= 128, so the shift adds 1 for two-byte
                // chars and 0 for ASCII; e.g. c = 233 gives -106, adding 1 for two bytes in total.
                utf8Length += 127 - c >>> 31;
                i++;
            } else {
                utf8Length += encodedLengthGeneral(charSequence, i);
                break;
            }
        }
        // A total below the char count means the int sum overflowed; adding 2^32 to the wrapped
        // value reports the real length in the message.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException(

                    new StringBuilder(54).append(StringDecoder.decode(-5303820754090037L)).append(((long) utf8Length) + 4294967296L).toString());
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(CharSequence sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        int i = start;
        while (i < utf16Length) {
            char c = sequence.charAt(i);
            if (c < 2048) {
                utf8Length += 127 - c >>> 31;
            } else {
                utf8Length += 2;
                // A surrogate pair adds 2 for its first char and skips the second, giving 4 bytes
                // with the two base counts. A lone surrogate yields a code point below 65536 and
                // throws.
                if (55296 <= c && c <= 57343) {
                    if (Character.codePointAt(sequence, i) < 65536) {
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    i++;
                }
            }
            i++;
        }
        return utf8Length;
    }

    public static String decodeUtf8(ByteBuffer buffer, int index, int size) throws InvalidProtocolBufferException {
        SharedHelpers processor = Utf8.processor;
        String result;
        // Array-backed buffers decode straight from the backing array, shifted by arrayOffset;
        // direct buffers use the processor's buffer path, and other buffers use the generic one.
        if (buffer.hasArray()) {
            int arrayOffset = buffer.arrayOffset();
            result = processor.decodeBytes(buffer.array(), arrayOffset + index, size);
        } else {
            result = buffer.isDirect() ? processor.decodeBuffer(buffer, index, size) : SharedHelpers.decodeUtf8(buffer, index, size);
        }
        return result;
    }

    public static void encodeUtf8(String in, ByteBuffer out) {
        SharedHelpers processor = Utf8.processor;
        if (out.hasArray()) {
            // The processor returns the end index in the backing array, so subtracting arrayOffset
            // gives the new buffer position just after the written bytes.
            int arrayOffset = out.arrayOffset();
            ((Buffer) out).position(processor.encodeUtf8Into(in, out.array(), out.position() + arrayOffset, out.remaining()) - arrayOffset);
        } else if (out.isDirect()) {
            processor.encodeUtf8Buffer(in, out);
        } else {
            SharedHelpers.encodeUtf8(in, out);
        }
    }
}
