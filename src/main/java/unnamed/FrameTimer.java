package unnamed;

public final class FrameTimer {
}
