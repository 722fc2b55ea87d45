/*
 * Checked exception that carries an integer error code together with either a message or a wrapped
 * cause.
 */
package unnamed;

public final class ConfigException extends Exception {
    public final int errorCode;

    public ConfigException(int code, String msg) {
        super(msg);
        this.errorCode = code;
    }

    public ConfigException(int code, Exception e) {
        super(e);
        this.errorCode = code;
    }
}
