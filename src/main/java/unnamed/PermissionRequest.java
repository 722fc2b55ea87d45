package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * One picture-saving request from an ad web view, with the parameters it sent. Failures and
 * refusals go back to the web view as error messages.
 */
public final class PermissionRequest extends MultiDispatcher {
    public final Map params;
    public final Activity activity;
    public final Context context;

    public PermissionRequest(AdWebViewInterface web, Map params) {
        super(web, null, 8, false);
        this.params = params;
        this.activity = web.getActivity();
        this.context = web.getContext();
    }

    public final void reportFailure(String message) {
        sendJsonMessage(message);
    }

    /** The user's answer when it refuses the request. */
    public final void respond(String message) {
        sendJsonMessage(message);
    }
}
