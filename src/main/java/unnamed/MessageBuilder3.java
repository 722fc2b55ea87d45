package unnamed;

/**
 * Builder for a GeneratedMessageLite2; it adds nothing to BaseConfig.
 */
public final class MessageBuilder3 extends BaseConfig {
    public MessageBuilder3(GeneratedMessageLite2 message) {
        super(message);
    }
}
