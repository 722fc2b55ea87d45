package unnamed;

import org.json.JSONObject;

/**
 * isDebugEnabled reads muted and isTestMode reads autoplay. isRequired is always false.
 */
public class ConfigReader {
    public final AdConfig2 config;
    /** The ad's extras, read as its display settings. */
    public final JSONObject settings;

    public ConfigReader(AdConfig2 config) {
        this.config = config;
        this.settings = config.extras;
    }

    public ResponseHolder getPolicy() {
        return this.config.privacyInfo;
    }

    public String getKey() {
        return StringDecoder.decode(-824457627170869L);
    }

    public boolean isEnabled() {
        return this.config.mraid;
    }

    public boolean isDebugEnabled() {
        return this.config.muted;
    }

    public boolean isTestMode() {
        return this.config.autoplay;
    }

    public boolean isRequired() {
        return false;
    }

    /**
     * The background image the display settings name under the key AppConfig.BACKGROUND_IMAGE_KEY
     * gives; empty when there is none.
     */
    public String getBackgroundImage() {
        return this.settings.optString((String) SharedDefaults.INSTANCE.options.get(AppConfig.BACKGROUND_IMAGE_KEY));
    }
}
