/*
 * Adds nothing beyond passing a generated message to the BaseConfig constructor.
 */
package unnamed;

public final class MessageBuilder5 extends BaseConfig {
    public MessageBuilder5(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
