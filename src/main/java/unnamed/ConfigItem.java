package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One entry of a configuration response: its type and its tags. */
public final class ConfigItem {
    public final String type;
    public final List tags = new ArrayList();

    /** Throws JSONException when the entry has no type. */
    public ConfigItem(JSONObject json) throws JSONException {
        this.type = json.getString("type");
        JSONArray tagArray = json.optJSONArray("tags");
        if (tagArray != null) {
            for (int i = 0; i < tagArray.length(); i++) {
                this.tags.add(tagArray.getString(i));
            }
        }
    }
}
