package unnamed;

public final class ProtoMessageWrapper extends BaseConfig {
    /**
     * Passes the message to BaseConfig unchanged; adds no state.
     */
    public ProtoMessageWrapper(GeneratedMessageLite2 message) {
        super(message);
    }
}
