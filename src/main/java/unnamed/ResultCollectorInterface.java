package unnamed;

/**
 * Produces its result in suspending-call form.
 */
public interface ResultCollectorInterface {
    Object collect(InterceptedContinuation continuation);
}
