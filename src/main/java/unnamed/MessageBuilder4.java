/*
 * Builder subclass of BaseConfig that wraps a GeneratedMessageLite2 and adds nothing.
 */
package unnamed;

public final class MessageBuilder4 extends BaseConfig {
    public MessageBuilder4(GeneratedMessageLite2 message){
        super(message);
    }
}
