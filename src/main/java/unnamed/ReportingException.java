/*
 * A checked exception with no state of its own that can optionally wrap a cause.
 */
package unnamed;

public final class ReportingException extends Exception {

    public ReportingException() {}

    public ReportingException(Throwable cause) {
        super(cause);
    }

}
