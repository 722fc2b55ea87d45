/*
 * Creates adapter responses by delegating to an AdapterLoader and pairing its result with a fresh
 * ForwardingAdListener and the adapter name. A WrappedException from the loader propagates
 * unchanged.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseFactory2 implements AdapterResponseFactory {
	public final AdapterLoader requestParser;

	public ResponseFactory2(AdapterLoader requestParser) {
		this.requestParser = requestParser;
	}

	@Override
	public final AdInfoHolder createResponse(String name, JSONObject data)
		throws WrappedException {
		RemoteFlag adapterResponse = requestParser.createAdapter(name, data);
		ForwardingAdListener listener = new ForwardingAdListener();
		return new AdInfoHolder(adapterResponse, listener, name);
	}
}
