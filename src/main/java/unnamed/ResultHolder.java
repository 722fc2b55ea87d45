package unnamed;

/**
 * Holds a single Config2 reference set once at construction.
 */
public final class ResultHolder {
    public final Config2 config;

    public ResultHolder(Config2 config2) {
        this.config = config2;
    }
}
