/*
 * Unchecked exception carrying a code, which the no-argument constructor sets to 1.
 */
package unnamed;

public final class StateException extends RuntimeException {
    public final int code;

    public StateException() {
        this.code = 1;
    }
}
