package unnamed;

import android.content.Context;

/** Reads signals in one context with the given settings. */
public final class SignalReader {
    public final Context context;
    public final SignalSettings settings;

    public SignalReader(Context context, SignalSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
