package unnamed;

/** Gives a decoded frame back to its codec without rendering it. */
public interface FrameReleaser {
    void release(CodecWrapper codec, int index);
}
