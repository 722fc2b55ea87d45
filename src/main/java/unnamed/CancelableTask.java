package unnamed;

import android.content.Context;

/**
 * A job opened from an ad's menu that the user may cancel. It keeps the context and query string
 * it was opened with, and the feature state that picks how its actions run.
 */
public class CancelableTask {
    public final Context context;
    public final String queryString;
    public final ConfigReader featureState;
    public volatile boolean cancelled;

    public CancelableTask(Context context, String queryString, ConfigReader featureState) {
        this.context = context;
        this.queryString = queryString;
        this.featureState = featureState;
    }

    public void cancel() {
        this.cancelled = true;
    }
}
