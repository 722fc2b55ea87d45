package unnamed;

/**
 * Builder for a GeneratedMessageLite2; it adds nothing to BaseConfig.
 */
public final class MessageFactory extends BaseConfig {
    public MessageFactory(GeneratedMessageLite2 message) {
        super(message);
    }
}
