package unnamed;

/**
 * Builder for a GeneratedMessageLite2; it adds nothing to BaseConfig.
 */
public final class ItemListBuilder extends BaseConfig {
    public ItemListBuilder(GeneratedMessageLite2 message) {
        super(message);
    }
}
