package unnamed;

import java.nio.ByteBuffer;

/**
 * First stage of the tag 13 audio chain. It stays inactive (configure answers NOT_SET) unless
 * enabled; while active it copies its input to the output and counts the frames passed on. The
 * ring buffer fields hold the bytes held back between calls.
 */
public final class InputBuffer extends AudioProcessorBase {
    public boolean enabled;
    public long outputFrameCount;
    public int ringBufferStart;
    public int ringBufferFilled;
    public byte[] ringBuffer;
    public byte[] outputBuffer2;

    @Override
    public AudioFormat2 configureFormat(AudioFormat2 format) {
        return this.enabled ? format : AudioFormat2.NOT_SET;
    }

    @Override
    public void queueInput(ByteBuffer input) {
        int size = input.remaining();
        if (size == 0) {
            return;
        }
        ensureBuffer(size).put(input).flip();
        this.outputFrameCount += size / this.inputFormat.bytesPerFrame;
    }

    @Override
    public void onReset() {
        this.outputFrameCount = 0;
        this.ringBufferStart = 0;
        this.ringBufferFilled = 0;
    }
}
