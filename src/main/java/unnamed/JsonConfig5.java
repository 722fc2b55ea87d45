/*
 * Reads one JSON object from a JsonReader and keeps it whole in root, then pulls out two optional
 * strings and one optional nested object. Absent keys give null, and org.json's optString turns a
 * non-string value into its text.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfig5 {

    public final JSONObject root;

    public final String name;
    public final String title;
    public final JSONObject extras;

    public JsonConfig5(JsonReader reader) throws IOException, JSONException {
        this.root = StringDecoder.readJson(reader);

        this.name = this.root.optString(StringDecoder.decode(-998043025406005L), null);
        this.title = this.root.optString(StringDecoder.decode(-998077385144373L), null);
        this.extras = this.root.optJSONObject(StringDecoder.decode(-996479657310261L));
    }

}
