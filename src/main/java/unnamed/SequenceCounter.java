package unnamed;

/**
 * Hands out track ids for the tracks of one program: each advance moves current to the next id
 * (firstId, then by step) and text to the format id, the program prefix and the id.
 */
public final class SequenceCounter {
    private static final int UNSET = Integer.MIN_VALUE;

    private final String prefix;
    private final int firstId;
    private final int step;
    public int current = UNSET;
    public String text;

    public SequenceCounter(int programNumber, int firstId, int step) {
        this.prefix = programNumber != UNSET ? programNumber + "/" : "";
        this.firstId = firstId;
        this.step = step;
    }

    public SequenceCounter(int firstId, int step) {
        this(UNSET, firstId, step);
    }

    public void advance() {
        this.current = this.current == UNSET ? this.firstId : this.current + this.step;
        this.text = this.prefix + this.current;
    }

    /** The format id; throws unless advance has run. */
    public String checkStarted() {
        if (this.current == UNSET) {
            throw new IllegalStateException("advance() must be called before the ids are read.");
        }
        return this.text;
    }
}
