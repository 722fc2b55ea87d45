package unnamed;

import android.os.Bundle;

/**
 * Session callback that the shared service binder hands to each new session. The binder's
 * messages change nothing here; it only needs a live session to launch pages through.
 */
public final class ConnectionCallback2 extends ResultReceiverStub {
    public final ServiceBinder binder;

    public ConnectionCallback2(ServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onMessage(int n, Bundle bundle) {
    }
}
