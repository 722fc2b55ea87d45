/*
 * Supplies a value derived from the current config. Mode 0 parses the config's mediationKey as a
 * JSON object and returns null when the text is not valid JSON. Any other mode wraps the config in
 * a ConfigReader; the config is fetched again on each call.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSupplier implements Provider2 {
    public final int mode;
    public final ConfigProvider source;

    public JsonSupplier(ConfigProvider source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                AdConfig2 config = source.getConfig();
                JSONObject obj = null;
                try {
                    obj = new JSONObject(config.mediationKey);
                } catch (JSONException ignored) {
                }
                return obj;
            }
            default: {
                AdConfig2 cfg = source.getConfig();
                return new ConfigReader(cfg);
            }
        }
    }
}
