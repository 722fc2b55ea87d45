package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Makes handlers whose messages skip the display sync barrier. */
public final class AsyncHandlerFactory {
    private AsyncHandlerFactory() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
