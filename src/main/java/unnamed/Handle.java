package unnamed;

/** A pending connection's handle, held by a loader builder until the connection fails or ends. */
public interface Handle {
}
