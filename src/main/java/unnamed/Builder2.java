package unnamed;

/** Builder of a StatusMessage, started from its default instance. */
public final class Builder2 extends BaseConfig {
    public Builder2(GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }
}
