package unnamed;

import org.json.JSONObject;

/** Finds the mediation adapter for a name and its settings. */
public interface FetchSource {
    AdInfoHolder resolveAdapter(String name, JSONObject config) throws WrappedException;
}
