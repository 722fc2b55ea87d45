package unnamed;

/**
 * Adds no fields or behaviour beyond passing the message to BaseConfig.
 */
public final class WrappedFailure extends BaseConfig {
    public WrappedFailure(GeneratedMessageLite2 protoMessage) {
        super(protoMessage);
    }
}
