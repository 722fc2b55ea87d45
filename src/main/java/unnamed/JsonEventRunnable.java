/*
 * Runnable that hands a JSON payload to an AdWebViewInterface when run and picks the call by type.
 * Type 0 uses sendJsonString, and every other type uses sendJsonEvent, each with its own decoded
 * event name.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonEventRunnable implements Runnable {
    public final int type;
    public final AdWebViewInterface target;
    public final JSONObject json;

    public JsonEventRunnable(AdWebViewInterface adWebViewInterface, JSONObject payload, int eventType) {
        this.type = eventType;
        this.target = adWebViewInterface;
        this.json = payload;
    }

    @Override
    public final void run() {
        AdWebViewInterface adWebViewInterface = this.target;
        JSONObject jSONObject = this.json;
        int i = this.type;
        // Only 0 is special-cased; types 1 and 7, for example, both take the sendJsonEvent path.
        switch (i) {
            case 0:
                adWebViewInterface.sendJsonString(StringDecoder.decode(-778699045599285L), jSONObject);
                break;
            default:
                int defaultValue = AdOverlayManager.DEFAULT_VALUE;
                adWebViewInterface.sendJsonEvent(StringDecoder.decode(-813501165598773L), jSONObject);
                break;
        }
    }
}
