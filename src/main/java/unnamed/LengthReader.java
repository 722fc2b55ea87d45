package unnamed;

/** Reads the variable-length integers of an element stream; state 0 means before a value. */
public final class LengthReader {
    public int state;

    public LengthReader(int state) {
        this.state = state;
    }
}
