package unnamed;

import org.json.JSONObject;

/** Turns the JSON an ad web view answered with into the result its caller waits for. */
public interface RegistryCallback {
    Object convert(JSONObject json);
}
