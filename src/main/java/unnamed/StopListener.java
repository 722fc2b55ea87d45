package unnamed;

/**
 * Told when an ad stops; a listener with nothing to do then keeps the default.
 */
public interface StopListener {
    default void onStop() {
    }
}
