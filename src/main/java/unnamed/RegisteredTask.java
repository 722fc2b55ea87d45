package unnamed;

/** A task kept in the app's task registry while it runs; it is removed once it has run. */
public interface RegisteredTask extends Runnable {
}
