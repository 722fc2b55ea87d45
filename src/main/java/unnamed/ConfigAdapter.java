/*
 * Final BaseConfig subclass built directly from a GeneratedMessageLite2 message.
 */
package unnamed;

public final class ConfigAdapter extends BaseConfig {
    public ConfigAdapter(GeneratedMessageLite2 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
