package unnamed;

/** Whatever produces the events a listener is told about: a player, or an ad session's type. */
public interface EventSource {
}
