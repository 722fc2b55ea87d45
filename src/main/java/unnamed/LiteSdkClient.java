package unnamed;

import android.content.Context;

/**
 * The process's link to the lite SDK: the application context and the lite service (an
 * AdapterProvider, null when none loaded) that SignalsManager set up, and the listener to be told
 * once the SDK has started.
 */
public final class LiteSdkClient {
    private static LiteSdkClient instance;

    public final Object context;
    public final Object service;
    public InitListener listener;

    private LiteSdkClient(Object context, Object service) {
        this.context = context;
        this.service = service;
    }

    public static synchronized LiteSdkClient getInstance(Context context) {
        if (instance == null) {
            SignalsManager manager = SignalsManager.getInstance(context);
            instance = new LiteSdkClient(manager.secondaryValue, manager.primaryValue);
        }
        return instance;
    }

    /**
     * The graph starts with the client's adapter creator (a ConfigService), which SignalsManager
     * keeps for the ad service's adapter registry.
     */
    public synchronized void setListener(InitListener listener) {
        this.listener = listener;
        SignalsManager.getInstance((Context) this.context).setAdapterCreator((ConfigService) listener);
    }
}
