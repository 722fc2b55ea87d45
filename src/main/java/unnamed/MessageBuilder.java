/*
 * Thin subclass of BaseConfig that only forwards a GeneratedMessageLite2 to the superclass
 * constructor.
 */
package unnamed;

public final class MessageBuilder extends BaseConfig {
    public MessageBuilder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
