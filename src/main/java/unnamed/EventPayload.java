/*
 * Immutable record of one event: its name, JSON payload, key and enabled flag, plus the request's
 * source string, which is read once at construction.
 */
package unnamed;

import org.json.JSONObject;

public final class EventPayload {
    public final String eventName;
    public final JSONObject payload;
    public final String source;
    public final String key;
    public final boolean enabled;

    public EventPayload(String eventName, AdRequest2 request, String key, JSONObject payload, boolean enabled) {
        this.source = request.requestSource;
        this.payload = payload;
        this.eventName = eventName;
        this.key = key;
        this.enabled = enabled;
    }
}
