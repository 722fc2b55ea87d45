/*
 * A BaseConfig subclass that only passes the given message to the base constructor.
 */
package unnamed;

public final class ProtoBuilderWrapper extends BaseConfig {
    public ProtoBuilderWrapper(GeneratedMessageLite2 message) {
        super(message);
    }
}
