package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorWithResponse extends Container {
    public final TaggedWrapper errorBody;


    public ErrorWithResponse(int code, String errorMessage, String errorDomain, Container cause, TaggedWrapper errorBody) {
        super(code, errorMessage, errorDomain, cause);
        this.errorBody = errorBody;
    }

    /**
     * A null errorBody adds a fixed placeholder entry, and a present one adds its JSON. Either way
     * the parent's fields are kept.
     */
    @Override 
    public final JSONObject toJsonObject() throws JSONException {
        JSONObject jSONObject = super.toJsonObject();

        TaggedWrapper errorBody = this.errorBody;

        if (errorBody == null) {
            jSONObject.put(StringDecoder.d(-1720495179298869L), StringDecoder.d(-1720555308841013L));

            return jSONObject;
        }

        jSONObject.put(StringDecoder.d(-1720576783677493L), errorBody.toJson());

        return jSONObject;
    }

    /**
     * Indents by 2. A JSONException returns a fixed fallback string, so toString never throws it.
     */
    @Override 
    public final String toString() {
        String str;
        try {
            str = toJsonObject().toString(2);
        } catch (JSONException unused) {
            str = StringDecoder.d(-1719812279498805L);
        }
        return str;
    }
}
