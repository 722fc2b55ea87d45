package unnamed;

/** States of a OnceConsensus. */
public final class ConsensusState {
    /** No decision yet. */
    public static final Marker UNDECIDED = new Marker("UNDECIDED");
}
