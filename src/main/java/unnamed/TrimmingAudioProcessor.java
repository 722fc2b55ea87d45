/*
 * Drops a set count of frames from the start of the audio and holds back a set count from the end.
 * onFlush turns the frame counts into byte counts using the input frame size. queueInput then
 * skips the leading bytes and keeps the newest end-trim bytes in a buffer, emitting only what
 * overflows it. onQueueEnd discards the held bytes while configured is still set; otherwise
 * getOutput emits them once the base reports ended.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends AudioProcessorBase {
    public boolean configured;
    public byte[] buffer2;
    /**
     * Frames to drop at the start and to hold back at the end. When both are zero, configureFormat
     * returns NOT_SET.
     */
    public int trimStartFrames;
    public int trimEndFrames;
    public long totalSkippedFrames;
    public int bufferedBytes;
    /**
     * Leading bytes still to drop; each flush sets this to trimStartFrames times bytes per frame.
     */
    public int bytesToSkip;

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        if (i == 0) {
            return;
        }
        int skip = Math.min(i, this.bytesToSkip);
        // Skipped bytes are counted as whole frames: for example, 10 bytes at 4 bytes per frame
        // add 2.
        this.totalSkippedFrames += skip / this.inputFormat.bytesPerFrame;
        this.bytesToSkip -= skip;
        byteBuffer.position(position + skip);
        if (this.bytesToSkip <= 0) {
            int i2 = i - skip;
            // Output size is whatever overflows the end buffer. For example, with a 400-byte
            // buffer, 300 bytes held and 200 new, 100 bytes go out, all taken from the held bytes,
            // and all 200 new bytes are kept.
            int length = (this.bufferedBytes + i2) - this.buffer2.length;
            ByteBuffer output = ensureBuffer(length);
            int fromBuffer = Math.max(0, Math.min(length, this.bufferedBytes));
            output.put(this.buffer2, 0, fromBuffer);
            int fromInput = Math.max(0, Math.min(length - fromBuffer, i2));
            // Narrows the limit so that put copies only fromInput bytes, then restores it for the
            // rest of the input.
            byteBuffer.limit(byteBuffer.position() + fromInput);
            output.put(byteBuffer);
            byteBuffer.limit(limit);
            int i3 = i2 - fromInput;
            int i4 = this.bufferedBytes - fromBuffer;
            this.bufferedBytes = i4;
            byte[] bArr = this.buffer2;
            // Shifts the held bytes that were not sent to the front, so the remaining input can be
            // appended after them.
            System.arraycopy(bArr, fromBuffer, bArr, 0, i4);
            byteBuffer.get(this.buffer2, this.bufferedBytes, i3);
            this.bufferedBytes += i3;
            output.flip();
        }
    }

    @Override
    public final boolean isEnded() {
        // Not ended while any end-trim bytes are still held.
        return super.isEnded() && this.bufferedBytes == 0;
    }

    @Override
    public final AudioFormat2 configureFormat(AudioFormat2 format) throws AudioProcessingException {
        // Rejects every encoding other than 2.
        if (format.encoding != 2) {
            String str = StringDecoder.decode(-983337057384501L);
            throw new AudioProcessingException(format);
        }
        // The new frame counts take effect at the next flush, which sizes the buffer and the skip
        // count from them.
        this.configured = true;
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioFormat2.NOT_SET : format;
    }

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && this.bufferedBytes > 0) {
            ensureBuffer(this.bufferedBytes).put(this.buffer2, 0, this.bufferedBytes).flip();
            this.bufferedBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void onFlush() {
        if (this.configured) {
            this.configured = false;
            // Buffer capacity equals the end trim in bytes: for example, 1024 frames of 4 bytes
            // give 4096.
            this.buffer2 = new byte[this.trimEndFrames * this.inputFormat.bytesPerFrame];
            this.bytesToSkip = this.trimStartFrames * this.inputFormat.bytesPerFrame;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final void onQueueEnd() {
        if (this.configured) {
            int i = this.bufferedBytes;
            if (i > 0) {
                this.totalSkippedFrames += i / this.inputFormat.bytesPerFrame;
            }
            this.bufferedBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        this.buffer2 = ArraySearch.EMPTY_BYTE_ARRAY;
    }
}
