/*
 * Pairs a JSON object with an AdRequestParams value; both references are final and set once.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonResponse {
	public final JSONObject json;
	public final AdRequestParams metadata;

	public JsonResponse(JSONObject json, AdRequestParams metadata) {
		this.json = json;
		this.metadata = metadata;
	}
}
