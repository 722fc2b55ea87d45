package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** One stage of PCM audio processing; output is taken with getOutput. */
public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat2 configure(AudioFormat2 format) throws AudioProcessingException;

    boolean isActive();

    void queueInput(ByteBuffer buffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
