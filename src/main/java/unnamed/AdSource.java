package unnamed;

import org.json.JSONObject;

/** Where an ad's content comes from: its content type and the source's extra settings. */
public final class AdSource {
    public final String contentType;
    public final JSONObject extras;

    public AdSource(String contentType, JSONObject extras) {
        this.contentType = contentType;
        this.extras = extras;
    }
}
