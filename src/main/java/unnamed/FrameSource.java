package unnamed;

/** The reading side of a frame stream. */
public interface FrameSource extends ByteSource {
}
