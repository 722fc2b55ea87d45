package unnamed;

/** A sink that also takes single values and text, keeping them in a buffer until emitted. */
public interface FrameSink extends WritableSink {
    FrameSink write(byte[] source);

    FrameSink writeByte(int b);

    FrameSink writeInt(int i);

    FrameSink writeUtf8(String text);

    /** Passes every full segment on to the underlying sink. */
    void emitCompleteSegments();
}
