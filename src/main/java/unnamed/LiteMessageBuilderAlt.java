package unnamed;

/**
 * BaseConfig subtype that passes its GeneratedMessageLite2 to the superclass and adds nothing
 * else.
 */
public final class LiteMessageBuilderAlt extends BaseConfig {
    public LiteMessageBuilderAlt(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
