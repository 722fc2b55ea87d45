package unnamed;

import android.content.Context;

/**
 * One API as an app uses it: its context, the API and options its key names, and the client it
 * gets connected through the hub.
 */
public class ApiRequest {
    public final Context context;
    public final AdHolder2 api;
    public final KeyOptions options;
    public final Object settings;
    public final TripleKey key;
    /** Makes this API's client; null for an API whose client is not built here. */
    public ApiClient client;

    public ApiRequest(Context context, AdHolder2 api, KeyOptions options, Object settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
        this.key = new TripleKey(api, options, null);
    }

    /** The client this API's record connects through. */
    public ApiClient buildClient(ApiClientRecord record) {
        if (this.client == null) {
            throw new IllegalStateException("ApiRequest: no client for " + this.key);
        }
        return this.client;
    }

    /** Sends call through the hub as method (2 a write). No task type here turns a call into a task. */
    public final void post(int method, TokenNode call) {
        throw new IllegalStateException("ApiRequest.post: method " + method);
    }
}
