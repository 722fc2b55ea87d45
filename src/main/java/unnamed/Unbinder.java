package unnamed;

/** Hears of a failed remote connection, so whatever is attached to it can be let go. */
public interface Unbinder {
    void onRemoteError(ResultInfo result);
}
