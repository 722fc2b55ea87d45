package unnamed;

/** The requested range lies outside the resource (HTTP 416). */
public final class RangeNotSatisfiableException extends BaseException {
    public RangeNotSatisfiableException() {
        super(2008, null);
    }
}
