package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * The signals of one app context: config is the JSON the signals are written into, and get hands
 * out the pending result the collected signals complete.
 */
public final class SignalProvider {
    public final Context context;
    public final JSONObject config = new JSONObject();
    public final PendingResult signals = new PendingResult();

    public SignalProvider(Context context) {
        this.context = context;
    }

    public PendingResult get() {
        return signals;
    }
}
