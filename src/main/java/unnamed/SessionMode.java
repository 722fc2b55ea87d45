package unnamed;

public enum SessionMode {
    DEFAULT, NONE, HYBRID, HYBRID_ALT, FILTERED
}
