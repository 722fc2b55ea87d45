package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessageHandler extends WebMessagePort.WebMessageCallback {
    public final int kind;

    /**
     * The kind is fixed at construction.
     */
    public WebMessageHandler(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onMessage(WebMessagePort port, WebMessage message) {
        switch (this.kind) {
            case 0:
                WebMessageCompat.convertFromWebMessage(message);
                throw null;
            default:
                WebMessageCompat.convertFromWebMessage(message);
                throw null;
        }
    }
}
