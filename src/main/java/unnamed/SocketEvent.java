package unnamed;

/** A web source or trigger registration; DataRepository does not support it. */
public final class SocketEvent {
}
