package unnamed;

import android.content.ComponentName;

/** Hands the tabs service session of a CustomTabsRequest back to it, and tells it of a drop. */
public final class TabsServiceConnection extends ServiceConnectionCallback {
    public final CustomTabsRequest request;

    public TabsServiceConnection(CustomTabsRequest request) {
        this.request = request;
    }

    @Override
    public final void onSessionConnected(ServiceSession session) {
        this.request.onSessionConnected(session);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.request.onSessionDisconnected();
    }
}
