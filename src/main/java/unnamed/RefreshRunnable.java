package unnamed;

import android.content.Context;

/**
 * The listener AdIdManager.scheduleRefresh attaches with. When the sync client reports back
 * without an error, the manager's enabled state is refreshed from the client; a refusal (codes 18
 * and 1 from SignalManager.attach) leaves it as it is.
 */
public final class RefreshRunnable extends BinderBase implements ResponseListener {
    public final AdIdManager manager;
    public final Context context;

    public RefreshRunnable(AdIdManager manager, Context context) {
        super("unnamed.RefreshRunnable");
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onResult(ChainedErrorParcel error) {
        SignalManager client = this.manager.client;
        if (error == null && client != null) {
            this.manager.setEnabled(client.isEnabled());
        }
    }
}
