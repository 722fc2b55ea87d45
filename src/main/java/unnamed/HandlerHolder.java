/*
 * Holds a Handler and a ServiceProvider, the latter stored as Object, in an AudioRoutingController
 * subclass that adds no behavior.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder extends AudioRoutingController {
    public final Handler handler;
    public final Object provider;

    public HandlerHolder(Handler handler, ServiceProvider provider) {
        this.handler = handler;
        this.provider = provider;
    }
}
