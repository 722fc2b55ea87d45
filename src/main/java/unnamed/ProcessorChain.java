/*
 * Runs audio through an ordered list of processors, each active one feeding its output buffer to
 * the next. configure passes the input format through every processor. flush then picks the active
 * processors and takes each one's output buffer, and queueInput pumps data through that pipeline.
 * flush must follow configure before queueInput and isEnded can see the new active set.
 * outputBuffers[i] holds the latest output of active processor i, so its length is also the active
 * count.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ProcessorChain {
    public final EmptyList processors;
    public final ArrayList activeProcessors;
    public ByteBuffer[] outputBuffers;
    /**
     * Cleared by flush; isEnded reports false while it is false.
     */
    public boolean ready;

    public ProcessorChain(EmptyList processors) {
        this.processors = processors;
        this.activeProcessors = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        AudioFormat2 outputFormat = AudioFormat2.NOT_SET;
        this.ready = false;
    }

    /**
     * Each processor is configured with the format produced by the last active processor before
     * it; an inactive processor is configured, but its result is ignored. Example: if A is active
     * and yields 48 kHz and B is inactive, B receives 48 kHz and 48 kHz is returned.
     */
    public final AudioFormat2 configure(AudioFormat2 inputAudioFormat) throws AudioProcessingException {
        if (inputAudioFormat.equals(AudioFormat2.NOT_SET)) {
            StringDecoder.decode(-794006309042229L);
            throw new AudioProcessingException(inputAudioFormat);
        } else {
            for(int i = 0; i < this.processors.size(); ++i) {
                AudioProcessor audioProcessor = (AudioProcessor)this.processors.get(i);
                AudioFormat2 audioFormat = audioProcessor.configure(inputAudioFormat);
                if (audioProcessor.isActive()) {
                    // An active processor must report a real output format.
                    Preconditions.checkStateTrue(!audioFormat.equals(AudioFormat2.NOT_SET));
                    inputAudioFormat = audioFormat;
                }
            }

            return inputAudioFormat;
        }
    }

    public final void flush() {
        this.activeProcessors.clear();
        this.ready = false;

        for(int i = 0; i < this.processors.size(); ++i) {
            AudioProcessor audioProcessor = (AudioProcessor)this.processors.get(i);
            audioProcessor.flush();
            if (audioProcessor.isActive()) {
                this.activeProcessors.add(audioProcessor);
            }
        }

        // Sized to the active count, so getLastIndex is -1 and the loop below does nothing when no
        // processor is active.
        this.outputBuffers = new ByteBuffer[this.activeProcessors.size()];

        for(int i = 0; i <= this.getLastIndex(); ++i) {
            this.outputBuffers[i] = ((AudioProcessor)this.activeProcessors.get(i)).getOutput();
        }

    }

    /**
     * Ended only when the last active processor has ended and its output has been fully consumed.
     */
    public final boolean isEnded() {
        return this.ready && ((AudioProcessor)this.activeProcessors.get(this.getLastIndex())).isEnded() && !this.outputBuffers[this.getLastIndex()].hasRemaining();
    }

    public final boolean hasActiveProcessors() {
        return !this.activeProcessors.isEmpty();
    }

    public final int getLastIndex() {
        return this.outputBuffers.length - 1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProcessorChain)) {
            return false;
        } else {
            ProcessorChain other = (ProcessorChain)object;
            // Equal chains hold the same processor instances in the same order; identity is
            // compared, not equals.
            if (this.processors.size() != other.processors.size()) {
                return false;
            } else {
                for(int i = 0; i < this.processors.size(); ++i) {
                    if (this.processors.get(i) != other.processors.get(i)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public final void queueInput(ByteBuffer buffer) {
        boolean progressMade;
        // Repeats full passes until one moves no data. A stage whose output still has unread bytes
        // is skipped, so it is not fed until the next stage drains it.
        do {
            progressMade = false;

            for(int i = 0; i <= this.getLastIndex(); ++i) {
                if (!this.outputBuffers[i].hasRemaining()) {
                    AudioProcessor audioProcessor = (AudioProcessor)this.activeProcessors.get(i);
                    if (audioProcessor.isEnded()) {
                        // A drained, ended stage signals end of stream to the next active stage.
                        if (!this.outputBuffers[i].hasRemaining() && i < this.getLastIndex()) {
                            ((AudioProcessor)this.activeProcessors.get(i + 1)).queueEndOfStream();
                        }
                    } else {
                        // Stage 0 reads the caller's buffer, or an empty buffer once that is
                        // drained so it can still emit pending output; later stages read the
                        // previous stage's output.
                        ByteBuffer input = i > 0 ? this.outputBuffers[i - 1] : (buffer.hasRemaining() ? buffer : AudioProcessor.EMPTY_BUFFER);
                        long previousRemaining = (long)input.remaining();
                        audioProcessor.queueInput(input);
                        this.outputBuffers[i] = audioProcessor.getOutput();
                        // Progress means input was consumed or output is waiting. Example: a stage
                        // that took 0 bytes and produced nothing adds no progress.
                        progressMade |= previousRemaining - (long)input.remaining() > 0L || this.outputBuffers[i].hasRemaining();
                    }
                }
            }
        } while(progressMade);

    }

    @Override
    public final int hashCode() {
        return this.processors.hashCode();
    }
}
