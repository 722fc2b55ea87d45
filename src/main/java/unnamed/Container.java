package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad error: a code, a message, the domain that raised it and an optional cause. Its parcel
 * form ({@link ChainedErrorParcel}) is what crosses the binder.
 */
public class Container {
    public final int code;
    public final String message;
    public final String domain;
    public final Container cause;
    /** The same code, message and domain under the names the listeners read. */
    public final int level;
    public final String label;
    public final String detail;

    public Container(int code, String message, String domain, Container cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.level = code;
        this.label = message;
        this.detail = domain;
    }

    /** The parcel form, with one level of cause and no binder. */
    public final ChainedErrorParcel toParcel() {
        Container c = this.cause;
        ChainedErrorParcel causeParcel = c == null ? null : new ChainedErrorParcel(c.code, c.message, c.domain, null, null);
        return new ChainedErrorParcel(this.code, this.message, this.domain, causeParcel, null);
    }

    public final ChainedErrorParcel toErrorInfo() {
        return toParcel();
    }

    public final ChainedErrorParcel toError() {
        return toParcel();
    }

    public final ChainedErrorParcel toBundle() {
        return toParcel();
    }

    public final ChainedErrorParcel build() {
        return toParcel();
    }

    public final ChainedErrorParcel getValue() {
        return toParcel();
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", this.code);
        json.put("Message", this.message);
        json.put("Domain", this.domain);
        Container c = this.cause;
        json.put("Cause", c == null ? "null" : c.toJsonObject());
        return json;
    }

    @Override
    public String toString() {
        try {
            return toJsonObject().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
