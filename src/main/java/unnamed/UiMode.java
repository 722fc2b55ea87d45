package unnamed;

public enum UiMode {
    NORMAL, TELEVISION, UNKNOWN
}
