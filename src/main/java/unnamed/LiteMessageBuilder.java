package unnamed;

/**
 * BaseConfig subtype that passes its GeneratedMessageLite2 to the superclass and adds nothing
 * else.
 */
public final class LiteMessageBuilder extends BaseConfig {
    public LiteMessageBuilder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
