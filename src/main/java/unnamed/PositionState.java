package unnamed;

/** Where frame release stands: frames released so far, and the last release and sample times (-1 unset). */
public final class PositionState {
    public long position;
    public long lastTimeUs = -1L;
    public long lastSampleUs = -1L;
}
