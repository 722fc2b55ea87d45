package unnamed;

/**
 * The log codes for one request stage: when it starts, ends and fails.
 */
public final class TimingEntry {
    public final int startCode;
    public final int endCode;
    public final int errorCode;

    public TimingEntry(int startCode, int endCode, int errorCode) {
        this.startCode = startCode;
        this.endCode = endCode;
        this.errorCode = errorCode;
    }
}
