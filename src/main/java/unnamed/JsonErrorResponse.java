package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The error a failed ad load reports: code, message and domain, the error that caused it, and
 * the response info of the failed request. Its text form is that content as indented JSON.
 */
public final class JsonErrorResponse {
    public final int code;
    public final String message;
    public final String domain;
    public final Container cause;
    public final TaggedWrapper errorBody;

    public JsonErrorResponse(int code, String message, String domain, Container cause, TaggedWrapper errorBody) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.errorBody = errorBody;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("Code", code);
            json.put("Message", message);
            json.put("Domain", domain);
            json.put("Cause", cause == null ? "null" : String.valueOf(cause));
            json.put("Response Info", errorBody == null ? "null" : String.valueOf(errorBody));
        } catch (JSONException e) {
            // put only fails for non-finite numbers, which none of these are
        }
        return json;
    }

    @Override
    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
