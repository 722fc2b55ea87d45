package unnamed;

/**
 * Adds nothing to BaseConfig; it only passes the message to the superclass.
 */
public final class ConfigWrapper extends BaseConfig {

    public ConfigWrapper(ConfigMessage message) {
        super(message);
    }
}
