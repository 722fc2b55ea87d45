package unnamed;

import org.json.JSONObject;

/** One signal of a request: its name and the JSON it carries. */
public final class SignalPayload {
    public String name;
    public JSONObject payload;
}
