/*
 * Makes a Handler whose messages are asynchronous, using Handler.createAsync, which needs API 28.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncHandlers {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
