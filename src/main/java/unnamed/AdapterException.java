package unnamed;

/**
 * Wraps whatever an adapter call threw, so one catch handles it.
 */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
