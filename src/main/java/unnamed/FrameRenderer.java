package unnamed;

public interface FrameRenderer extends FrameSource, FrameSink {
}
