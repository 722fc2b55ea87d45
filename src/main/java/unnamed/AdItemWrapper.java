package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad item (an image or a video of a native ad) as JSON.
 */
public final class AdItemWrapper {
    public final ParcelableState state;

    public AdItemWrapper(ParcelableState state) {
        this.state = state;
    }

    /** The item's name, media id, titles, description and timestamp; missing texts are left out. */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("name", state.name);
        json.putOpt("mediaId", state.mediaId);
        json.putOpt("title", state.title);
        json.putOpt("subtitle", state.subtitle);
        json.putOpt("description", state.description);
        json.put("timestamp", state.timestamp);
        return json;
    }
}
