package unnamed;

/** Builder of a ConfigRecord. */
public final class ConfigRecordBuilder extends BaseConfig {
    public ConfigRecordBuilder(GeneratedMessageLite2 message) {
        super(message);
    }
}
