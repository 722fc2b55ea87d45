/*
 * Wraps a lite message by passing it to the BaseConfig constructor and adds nothing else.
 */
package unnamed;

public final class ProtoWrapper2 extends BaseConfig {
    public ProtoWrapper2(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
