/*
 * A builder that passes the message it wraps straight to BaseConfig.
 */
package unnamed;

public final class SettingsMessageBuilder extends BaseConfig {
    public SettingsMessageBuilder(GeneratedMessageLite2 data) {
        super(data);
    }
}
