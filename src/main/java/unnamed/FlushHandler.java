package unnamed;

/** Settles and sends what it has gathered so far. */
public interface FlushHandler {
    void flush();
}
