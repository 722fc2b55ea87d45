package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** A request for signals: the ad unit, its format, extras and data, the signal and whether it is on. */
public final class SignalRequest {
    public final String adUnit;
    public final int format;
    public final Map extras;
    public final byte[] data;
    public final String signal;
    public final boolean enabled;
    /** Token store whose token is sent with the signal. */
    public TokenStore store = new TokenStore();
    /** The request as its signal JSON names it. */
    public final Config config;

    public SignalRequest(String adUnit, int format, Map extras, byte[] data, String signal, boolean enabled) {
        this.adUnit = adUnit;
        this.format = format;
        this.extras = extras;
        this.data = data;
        this.signal = signal;
        this.enabled = enabled;
        FeatureFlags[] formats = FeatureFlags.values();
        String formatName = format >= 0 && format < formats.length ? formats[format].name() : String.valueOf(format);
        this.config = new Config(null, adUnit, formatName, new JSONObject(extras));
    }

    /** App id (null when the request names none), slot id, format name and extras of a request. */
    public static final class Config {
        public final String appId;
        public final String slotId;
        public final String formatName;
        public final JSONObject extras;

        public Config(String appId, String slotId, String formatName, JSONObject extras) {
            this.appId = appId;
            this.slotId = slotId;
            this.formatName = formatName;
            this.extras = extras;
        }
    }
}
