package unnamed;

/**
 * Adds no fields or behaviour beyond passing the ProtoMessage to BaseConfig.
 */
public final class WrappedFailure extends BaseConfig {
    public WrappedFailure(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
