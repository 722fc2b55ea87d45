package unnamed;

import android.content.Context;

/**
 * One attempt to open a link in a custom tab. The request binds to the browser's tabs service;
 * once bound, client holds the session and workStore is told through onConnected.
 */
public final class CustomTabsRequest {
    private static volatile Boolean available;

    public WorkStore workStore;
    public ServiceSession client;
    public TabsServiceConnection connection;

    /** Looks up once whether any installed browser offers a tabs service. */
    public static void init(Context context) {
        if (available == null) {
            available = ServiceSession.findSupportedPackage(context) != null;
        }
    }

    public static boolean isAvailable(Context context) {
        init(context);
        return available;
    }

    public final void onSessionConnected(ServiceSession session) {
        this.client = session;
        WorkStore listener = this.workStore;
        if (listener != null) {
            listener.onConnected();
        }
    }

    public final void onSessionDisconnected() {
        this.client = null;
        this.connection = null;
    }
}
