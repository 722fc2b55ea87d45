package unnamed;

/**
 * Builder for a GeneratedMessageLite2; it adds nothing to BaseConfig.
 */
public final class ConfigMessage6Builder extends BaseConfig {
    public ConfigMessage6Builder(GeneratedMessageLite2 message) {
        super(message);
    }
}
