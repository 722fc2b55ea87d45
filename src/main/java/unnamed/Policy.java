package unnamed;

/** The outcome details of one frame release decision: how early the frame is and when to release it. */
public final class Policy {
    public long earlyUs = -9223372036854775807L;
    public long releaseTimeNs = -9223372036854775807L;
}
