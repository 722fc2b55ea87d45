package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base for processors that subclasses configure through configureFormat. Output is handed out once
 * through getOutput.
 */
public abstract class AudioProcessorBase implements AudioProcessor {
    public boolean inputEnded;
    public ByteBuffer buffer = AudioProcessor.EMPTY_BUFFER;
    public ByteBuffer outputBuffer;
    public AudioFormat2 flushedInputFormat;
    public AudioFormat2 flushedOutputFormat;
    public AudioFormat2 inputFormat;
    public AudioFormat2 outputFormat;

    public AudioProcessorBase() {
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.outputBuffer = byteBuffer;
        AudioFormat2 audioFormat2 = AudioFormat2.NOT_SET;
        this.inputFormat = audioFormat2;
        this.outputFormat = audioFormat2;
        this.flushedInputFormat = audioFormat2;
        this.flushedOutputFormat = audioFormat2;
    }

    @Override // unnamed.AudioProcessor
    public final AudioFormat2 configure(AudioFormat2 audioFormat2) throws AudioProcessingException {
        this.inputFormat = audioFormat2;
        this.outputFormat = configureFormat(audioFormat2);
        // When configureFormat returns NOT_SET, the processor is inactive and NOT_SET is returned.
        return isActive() ? this.outputFormat : AudioFormat2.NOT_SET;
    }

    public abstract AudioFormat2 configureFormat(AudioFormat2 audioFormat2) throws AudioProcessingException;

    /**
     * Reuses and clears the buffer when its capacity suffices; otherwise it allocates a direct
     * buffer in native order. The buffer never shrinks and becomes the pending output.
     */
    public final ByteBuffer ensureBuffer(int size) {
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override // unnamed.AudioProcessor
    public final void flush() {
        // Drops pending output and records the configured formats as the ones now in effect.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        this.flushedInputFormat = this.inputFormat;
        this.flushedOutputFormat = this.outputFormat;
        onFlush();
    }

    @Override // unnamed.AudioProcessor
    public boolean isActive() {
        return this.outputFormat != AudioFormat2.NOT_SET;
    }

    @Override // unnamed.AudioProcessor
    public boolean isEnded() {
        // Ended only after end of stream is queued and all output has been taken.
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override // unnamed.AudioProcessor
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // The next call returns EMPTY_BUFFER until new output is produced.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    public void onFlush() {
    }

    public void onQueueEnd() {
    }

    @Override // unnamed.AudioProcessor
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEnd();
    }

    public void onReset() {
    }

    @Override // unnamed.AudioProcessor
    public final void reset() {
        // Flushes first, so onFlush runs, then releases the buffer and clears every format before
        // onReset.
        flush();
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        AudioFormat2 audioFormat2 = AudioFormat2.NOT_SET;
        this.inputFormat = audioFormat2;
        this.outputFormat = audioFormat2;
        this.flushedInputFormat = audioFormat2;
        this.flushedOutputFormat = audioFormat2;
        onReset();
    }
}
