package unnamed;

/** A handler that TaskTimer stops when its work runs past the time limit. */
public interface TimeLimitListener {
}
