package unnamed;

/**
 * Marks an object that follows an ad's load and display state.
 */
public interface AdStateListener {
}
