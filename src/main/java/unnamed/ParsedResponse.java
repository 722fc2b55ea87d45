package unnamed;

import org.json.JSONObject;

/**
 * A server response once read: the token store that came with it, its JSON body and what the
 * server said about the request.
 */
public final class ParsedResponse {
    /** Hands the script function a response as its JSON body. */
    public static final JsonConverter2 CONVERTER = obj -> ((ParsedResponse) obj).json;

    public final TokenStore tokens;
    public final JSONObject json;
    public final AdRequestParams params;

    public ParsedResponse(TokenStore tokens, JSONObject json, AdRequestParams params) {
        this.tokens = tokens;
        this.json = json;
        this.params = params;
    }
}
