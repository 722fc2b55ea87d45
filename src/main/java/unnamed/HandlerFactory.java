/*
 * Shared singleton that wraps a Handler, built on the given looper and callback, in a Clock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE;

    public final Clock createHandler(Looper looper, Handler.Callback callback) {
        return new Clock(new Handler(looper, callback));
    }

    static {
        INSTANCE = new HandlerFactory();
    }
}
