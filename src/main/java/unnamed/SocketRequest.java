package unnamed;

/** A request to delete recorded measurement data; DataRepository does not support it. */
public final class SocketRequest {
}
