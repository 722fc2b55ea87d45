package unnamed;

/** The settings a banner listener is adapted with. */
public final class ListenerConfig {
}
