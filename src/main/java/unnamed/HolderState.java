package unnamed;

public class HolderState {
}
