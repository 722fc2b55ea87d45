package unnamed;

import android.os.Bundle;

/** Starts the loading session of one ad request; the future gives the loaded ad. */
public abstract class SessionCreator {
    public abstract LabeledFuture createSession(RequestConfig3 context, Bundle extras, AdConfig adConfig, AdRequestInfo adRequest);
}
