/*
 * Callback contract: handleError receives the ErrorDetails of a failure.
 */
package unnamed;

public interface ErrorHandler {
    void handleError(ErrorDetails details);
}
