package unnamed;

/** The state source a StateReader and a kind 2 ClientTask are made with. */
public interface StateManager {
}
