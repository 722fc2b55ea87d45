package unnamed;

/**
 * A stream check that failed for the given reason: 0 a box shorter than its header, 1 no supported
 * brand, 2 no matching file type, 3 and 4 a fragmented stream where none was expected and back.
 */
public final class FailedCheck implements MessageClassCheck {
    public final int reason;

    public FailedCheck(int reason) {
        this.reason = reason;
    }
}
