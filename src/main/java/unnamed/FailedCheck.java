package unnamed;

/** A stream check that failed for the given reason: 0 a box shorter than its header, 1 no supported brand. */
public final class FailedCheck implements MessageClassCheck {
    public final int reason;

    public FailedCheck(int reason) {
        this.reason = reason;
    }
}
