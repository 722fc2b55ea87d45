package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main thread, the default binding of ExecutorFactory. */
public final class DefaultHandler extends Handler {
    public DefaultHandler() {
        super(Looper.getMainLooper());
    }
}
