/*
 * Forwards each incoming web message, converted by WebMessageCompat, to a listener together with a
 * holder that wraps the receiving port.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessageHandler extends WebMessagePort.WebMessageCallback {
    public final int kind;
    public final WebMessageListener callback;

    public WebMessageHandler(int kind, WebMessageListener callback) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onMessage(WebMessagePort port, WebMessage message) {
        AdHolder2 portHolder = new AdHolder2(11, false);
        portHolder.port = port;
        // Every value of kind takes the same path, so kind does not change what is forwarded.
        switch (this.kind) {
            case 0:
                this.callback.onMessage(portHolder, WebMessageCompat.convertFromWebMessage(message));
                return;
            default:
                this.callback.onMessage(portHolder, WebMessageCompat.convertFromWebMessage(message));
                return;
        }
    }
}
