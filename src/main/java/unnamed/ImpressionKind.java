package unnamed;

/** How a measurement session counts an impression; DEFAULT leaves it to the session's script. */
public enum ImpressionKind {
    DEFAULT
}
