package unnamed;

/**
 * Checked exception that carries a numeric error code with either a message or a cause.
 */
public final class ConfigException extends Exception {
    public final int errorCode;

    public ConfigException(int i, String msg) {
        super(msg);
        this.errorCode = i;
    }

    public ConfigException(int i, Exception e) {
        super(e);
        this.errorCode = i;
    }
}
