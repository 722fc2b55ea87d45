package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * The signal state of an ad's activity and session. Readers that need a consistent view lock the
 * instance.
 */
public final class SignalState {
    public boolean visible;
    public boolean active;
    public ActivityEvent lastEvent;
    public long timestamp;
    public String state;

    public String requestId;
    public String appVersion;
    public final AtomicReference deviceInfo = new AtomicReference();
    public long expiresAt;
    public String status;
    public final AtomicBoolean testState = new AtomicBoolean();
    public JSONObject debugJson;
    public boolean extraFlag;
    public String extraValue;
    public final Map inputMap = new HashMap();
    public final JsonSlot watchData = new JsonSlot();
    public final JsonSlot trackData = new JsonSlot();
    public Object config;

    /** Holds one JSON value, or null before it is set. */
    public static final class JsonSlot {
        public Object json;
    }

    /** The visibility part of the state as text: visible, active, timestamp and state. */
    public final synchronized String summary() {
        return "visible=" + visible + ", active=" + active + ", timestamp=" + timestamp + ", state=" + state;
    }
}
