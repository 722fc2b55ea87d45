package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * Holds the callbacks for one named request and matches incoming events to it.
 */
public final class RequestMatcher {

    public final String name;
    public final LazyLoader provider;
    public final Executor2 dispatcher;
    /** Whether this matcher's load is active; the dispatch callbacks switch it. */
    public final LoadStateTracker stateTracker = new LoadStateTracker();
    /**
     * Both callbacks are bound to this matcher and are told apart by the codes 0 and 1.
     */
    public final DispatchCallback successCallback = new DispatchCallback(this, 0);
    public final DispatchCallback errorCallback = new DispatchCallback(this, 1);
    /**
     * handler is not set by the constructor. It stays null until it is assigned elsewhere.
     */
    public ResponseHandler handler;
    /** The tracker told of this matcher's events once it is disposed of and waits for them. */
    public ActivitySignalTracker listener;

    public RequestMatcher(String name, LazyLoader provider, Executor2 dispatcher) {
        this.name = name;
        this.provider = provider;
        this.dispatcher = dispatcher;
    }

    /**
     * Checks if a given key-value map represents a matching event for this client.
     *
     * @param matcher The matcher whose name is compared.
     * @param map The map of parameters to check.
     * @return `true` if the event ID matches, `false` otherwise.
     */
    public static boolean matches(RequestMatcher matcher, Map map) {
        // A null map, or a missing or empty id, gives false. Otherwise the id must equal name
        // exactly, including case.
        boolean result = false;
        if (map != null) {
            String eventId = (String) map.get(StringDecoder.decode(-780820759443509L));
            if (!TextUtils.isEmpty(eventId)) {
                String str_id = matcher.name;
                if (eventId.equals(str_id)) {
                    result = true;
                }
            }
        }
        return result;
    }
}
