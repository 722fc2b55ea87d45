package unnamed;

/**
 * Why a request failed; IO failures carry it as their cause.
 */
public class ErrorDetails extends Exception {
    public ErrorDetails(String message) {
        super(message);
    }
}
