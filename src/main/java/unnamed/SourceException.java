package unnamed;

/** A data source failed to read; reason tells why, as in the other source exceptions. */
public final class SourceException extends BaseException {
    public SourceException(int reason, Throwable cause) {
        super(reason, cause);
    }
}
