/*
 * Converts integer PCM audio in four byte layouts into 32-bit float samples as one audio processor
 * stage. configureFormat accepts those four input encodings and reports an output format with
 * encoding 4, keeping the sample rate and channel count. It returns NOT_SET for input already in
 * encoding 4 and throws for anything else. queueInput then reads the encoding from
 * flushedInputFormat, assembles each input sample into a left-aligned 32-bit int and passes it to
 * putFloatSample, which scales it into the float range.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatConverter extends AudioProcessorBase {
    /**
     * Bit pattern of the canonical NaN, compared against each converted sample's bits.
     */
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    // Scales a 32-bit signed sample by 1 / 2^31 and writes it as float bits.
    public static void putFloatSample(int sample, ByteBuffer buffer) {
        // Example: 0x40000000 (2^30) gives 0.5, and Integer.MIN_VALUE gives exactly -1.0.
        double normalized = sample * 4.656612875245797E-10;
        float floatValue = (float) normalized;
        int floatBits = Float.floatToIntBits(floatValue);
        // floatToIntBits reports every NaN as this one pattern, so any NaN result is written as
        // 0.0 instead.
        if (floatBits == NAN_BITS) {
            floatBits = Float.floatToIntBits(0.0F);
        }
        // Writes 4 bytes at the buffer's position in the buffer's own byte order and advances the
        // position.
        buffer.putInt(floatBits);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int newPosition = inputBuffer.position();
        int newLimit = inputBuffer.limit();
        int remaining = newLimit - newPosition;

        int encoding = flushedInputFormat.encoding;
        ByteBuffer outputBuffer;
        int totalSamples;

        switch (encoding) {
            // Four bytes per sample, least significant byte first, so the output needs as many
            // bytes as the input.
            case 22:
                outputBuffer = ensureBuffer(remaining);
                for (int i = newPosition; i < newLimit; i += 4) {
                    // Bytes i to i+3 fill bits 0 to 31 in that order; for example 00 00 00 40
                    // becomes 0x40000000, which is written as 0.5.
                    int packed = (inputBuffer.get(i + 3) & 0xFF) << 24
                            | (inputBuffer.get(i + 2) & 0xFF) << 16
                            | (inputBuffer.get(i + 1) & 0xFF) << 8
                            | (inputBuffer.get(i) & 0xFF);
                    putFloatSample(packed, outputBuffer);
                }
                break;
            case 21:
                // Three bytes per sample, and each sample becomes four output bytes, so 12 input
                // bytes need 16.
                totalSamples = remaining / 3;
                outputBuffer = ensureBuffer(totalSamples * 4);
                for (int i = newPosition; i < newLimit; i += 3) {
                    // The three bytes fill the top 24 bits and the low byte stays zero, so a
                    // 24-bit value is scaled like a 32-bit one; 00 00 40 becomes 0x40000000, which
                    // is 0.5.
                    int packed = (inputBuffer.get(i + 2) & 0xFF) << 24
                            | (inputBuffer.get(i + 1) & 0xFF) << 16
                            | (inputBuffer.get(i) & 0xFF) << 8
                            | 0;
                    putFloatSample(packed, outputBuffer);
                }
                break;
            // Same as the first four-byte case, except that the first byte is the most
            // significant.
            case 1610612736:
                outputBuffer = ensureBuffer(remaining);
                for (int i = newPosition; i < newLimit; i += 4) {
                    int packed = (inputBuffer.get(i + 3) & 0xFF)
                            | (inputBuffer.get(i + 2) & 0xFF) << 8
                            | (inputBuffer.get(i + 1) & 0xFF) << 16
                            | (inputBuffer.get(i) & 0xFF) << 24;
                    putFloatSample(packed, outputBuffer);
                }
                break;
            case 1342177280:
                totalSamples = remaining / 3;
                outputBuffer = ensureBuffer(totalSamples * 4);
                for (int i = newPosition; i < newLimit; i += 3) {
                    // Byte order is reversed from the other three-byte case: 40 00 00 becomes
                    // 0x40000000.
                    int packed = (inputBuffer.get(i + 2) & 0xFF) << 8
                            | (inputBuffer.get(i + 1) & 0xFF) << 16
                            | (inputBuffer.get(i) & 0xFF) << 24
                            | 0;
                    putFloatSample(packed, outputBuffer);
                }
                break;
            default:
                // Only the four layouts accepted by configureFormat are handled; any other
                // encoding throws.
                throw new IllegalStateException();
        }

        // The reads above used absolute indices and did not move the input position, so this marks
        // all input as consumed.
        inputBuffer.position(inputBuffer.limit());
        // Flip sets the limit to the bytes written and the position to zero, so the output can be
        // read from the start.
        outputBuffer.flip();
    }

    @Override
    public final AudioFormat2 configureFormat(AudioFormat2 inputFormat) throws AudioProcessingException {
        int i = ArraySearch.SDK_INT;
        int encoding = inputFormat.encoding;
        switch (encoding) {
            case 21:
            case 22:
            case 1342177280:
            case 1610612736:
                // Sample rate and channel count carry over; the 4 is the encoding of the float
                // output.
                return new AudioFormat2(inputFormat.sampleRate, inputFormat.channelCount, 4);
            case 4:
                // Input already in encoding 4, the encoding the branch above produces, gets
                // NOT_SET instead of a new format.
                return AudioFormat2.NOT_SET;
            default:
                String msg = StringDecoder.decode(-984883245611061L);
                // Any other encoding is rejected with the input format attached to the exception.
                throw new AudioProcessingException(inputFormat);
        }
    }
}
