package unnamed;

/**
 * Holds a single Config2 reference set once at construction.
 */
public final class ResultHolder {
    public final Config2 config;

    /** The number of ads a load asks for, when the holder goes with a load request. */
    public int count;

    public ResultHolder(Config2 config2) {
        this.config = config2;
    }

    public ResultHolder(int count) {
        this((Config2) null);
        this.count = count;
    }
}
