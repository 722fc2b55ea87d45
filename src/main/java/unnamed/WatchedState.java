package unnamed;

/** State that a state handler watches. */
public interface WatchedState {
}
