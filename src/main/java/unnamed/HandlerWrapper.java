package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Makes handlers on the main looper through a HandlerFactory. */
public final class HandlerWrapper {
    public final HandlerFactory factory;

    public HandlerWrapper(HandlerFactory factory) {
        this.factory = factory;
    }

    public final Clock create(Handler.Callback callback) {
        return this.factory.createHandler(Looper.getMainLooper(), callback);
    }
}
