/*
 * Checked exception carrying a message and, optionally, the cause it wraps.
 */
package unnamed;

public class ConfigurationException extends Exception {

    public ConfigurationException(String detailMessage) {
        super(detailMessage);
    }

    public ConfigurationException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
