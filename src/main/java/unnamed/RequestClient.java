package unnamed;

import android.content.Context;

/** The API client the hub sends its batched results through. */
public final class RequestClient extends ApiRequest {
    /** The API this client is for. */
    public static final AdHolder2 DEFAULT_STORE = new AdHolder2(0);

    public RequestClient(Context context, AdHolder2 api, BackoffSettings options, ClockConfig settings) {
        super(context, api, null, settings);
    }
}
