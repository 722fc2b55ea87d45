package unnamed;

import org.json.JSONObject;

/** Makes the adapter holder for a name and its settings. */
public interface AdapterResponseFactory {
    AdInfoHolder createResponse(String name, JSONObject data) throws WrappedException;
}
