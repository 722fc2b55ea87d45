package unnamed;

public class ConsensusState {
}
