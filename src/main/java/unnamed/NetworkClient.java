package unnamed;

import android.content.Context;

/**
 * Sends requests through the script function action, for the client that request describes.
 */
public final class NetworkClient {
    public final Context context;
    public final ActionFunction2 action;
    public final AdRequest2 request;

    public NetworkClient(Context context, ActionFunction2 action, AdRequest2 request) {
        this.context = context;
        this.action = action;
        this.request = request;
    }
}
