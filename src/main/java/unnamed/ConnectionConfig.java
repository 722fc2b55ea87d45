package unnamed;

/** The settings a connection is built from. */
public final class ConnectionConfig {
}
