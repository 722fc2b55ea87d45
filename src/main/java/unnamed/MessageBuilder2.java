/*
 * Builder over a message instance, adding nothing to BaseConfig.
 */
package unnamed;

public final class MessageBuilder2 extends BaseConfig {
    public MessageBuilder2(GeneratedMessageLite2 instance) {
        super(instance);
    }
}
