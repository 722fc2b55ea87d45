package unnamed;

/** How far an ad response has got. */
public enum ResponseState {
    PENDING,
    LOADED,
    FAILED
}
