package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns the JSON of a response into its result. */
public interface ResponseParser {
    Object parse(JSONObject json) throws JSONException;
}
