package unnamed;

public enum BridgeState {
    COMPLETED, UPDATED
}
