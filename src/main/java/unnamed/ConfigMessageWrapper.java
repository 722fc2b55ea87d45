package unnamed;

/**
 * Adds nothing to BaseConfig; it only passes the message to the superclass.
 */
public final class ConfigMessageWrapper extends BaseConfig {

    public ConfigMessageWrapper(ConfigMessage message) {
        super(message);
    }
}
