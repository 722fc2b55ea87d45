package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The dispatcher that runs work on the main thread. */
public final class MainDispatchers {
    public static final HandlerDispatcher main = new HandlerDispatcher(new Handler(Looper.getMainLooper()));

    private MainDispatchers() {
    }
}
