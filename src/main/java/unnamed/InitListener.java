package unnamed;

/**
 * Hears when the SDK has finished starting.
 */
public interface InitListener {
}
