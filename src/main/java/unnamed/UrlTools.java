/*
 * Builds a signal URL that carries a session owner and a cookie domain as JSON, and inserts a
 * parameter string into URLs at the end of an absolute-URL match. Both patterns are compiled once,
 * with flag 2, Pattern.CASE_INSENSITIVE.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UrlTools {
    public static final Pattern ABSOLUTE_URL_PATTERN = Pattern.compile(StringDecoder.decode(-797871779608629L), 2);
    public static final Pattern SCHEME_PATTERN = Pattern.compile(StringDecoder.decode(-796544634714165L), 2);

    /**
     * Returns null unless all of these hold: the signals flag is on, the ad is MRAID, the
     * configured key in the payload is true or absent, and adFormat is not 4.
     */
    public static String buildSignalUrl(AdConfig2 adConfig) {
        ConfigFlag configFlag = AppConfig.OMID_SIGNALS_ENABLED;
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        if (((Boolean) sharedDefaults.options.get(configFlag)).booleanValue()) {
            if (adConfig.mraid) {
                ResponseHolder responseHolder = adConfig.privacyInfo;
                ConfigFlag configFlag2 = AppConfig.OMID_SIGNALS_KEY;
                // optBoolean defaults to true, so a payload without the configured key still goes
                // on to build the URL.
                if (((JSONObject) responseHolder.payload).optBoolean((String) sharedDefaults.options.get(configFlag2), true)) {
                    if (adConfig.adFormat == 4) {
                        return null;
                    }
                    // Consent status 1 gives PRIMARY and any other status gives DEFAULT, the same
                    // rule the session manager uses.
                    SessionOwner sessionOwner = responseHolder.getConsentStatus() == 1 ? SessionOwner.PRIMARY : SessionOwner.DEFAULT;
                    String str = adConfig.cookieDomain;
                    JSONObject json = new JSONObject();
                    try {
                        json.put(StringDecoder.decode(-797682801047605L), sessionOwner.value);
                        json.put(StringDecoder.decode(-797188879808565L), str);
                    } catch (JSONException unused) {
                        StringDecoder.decode(-797742930589749L);
                        Logger2.logWarnMarker();
                        return null;
                    }
                    return StringHelpers.appendAndBuild(-798232556861493L, new StringBuilder().append(StringDecoder.decode(-797236124448821L)).append(json.toString()));
                }
            }
        }
        return null;
    }

    /**
     * Needs at least one vararg; params[0] is the only one read. A null params[0] inserts nothing.
     * If the absolute-URL match ends at index 8 of a 20-character string, the result is the first
     * 8 characters, then params[0], then the remaining 12.
     */
    public static String insertQueryParam(String url, String... params) {
        StringBuilder sb;
        // find() searches anywhere in the string, so the insertion point is the end of the first
        // match, which need not be at the start.
        Matcher matcher = ABSOLUTE_URL_PATTERN.matcher(url);
        if (matcher.find()) {
            sb = new StringBuilder();
            int end = matcher.end();
            sb.append(url.substring(0, end));
            String param = params[0];
            if (param != null) {
                sb.append(param);
            }
            sb.append(url.substring(end));
        } else {
            // A string with a scheme but no absolute-URL match is returned unchanged. A string
            // with neither gets params[0] prepended.
            boolean found = SCHEME_PATTERN.matcher(url).find();
            sb = new StringBuilder();
            if (!found) {
                String param = params[0];
                if (param != null) {
                    sb.append(param);
                }
            }
            sb.append(url);
        }
        return sb.toString();
    }
}
