package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The dispatchers coroutines are launched on; main runs blocks on the main thread. */
public final class Dispatchers {
    public static final DefaultDispatcher Default = DefaultDispatcher.INSTANCE;
    public static final HandlerDispatcher main = new HandlerDispatcher(new Handler(Looper.getMainLooper()));

    private Dispatchers() {
    }
}
