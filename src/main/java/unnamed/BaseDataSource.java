package unnamed;

import java.util.ArrayList;

/**
 * A data source that tells its transfer listeners when a transfer starts, as bytes arrive and
 * when it ends. Subclasses call transferStarted, bytesTransferred and transferEnded in turn.
 */
public abstract class BaseDataSource implements DataSource {
    public final boolean isNetwork;
    public final ArrayList<TransferListener> listeners = new ArrayList<>(1);
    public DataSpec dataSpec;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    /** Adds listener once; a listener already present is not added again. */
    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /** Called before the source starts opening dataSpec. */
    public final void transferInitializing(DataSpec dataSpec) {
    }

    public final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onDataTransferred(this, dataSpec, this.isNetwork);
        }
    }

    public final void bytesTransferred(int bytes) {
        DataSpec spec = this.dataSpec;
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onTransferStart(spec, this.isNetwork, bytes);
        }
    }

    public final void transferEnded() {
        DataSpec spec = this.dataSpec;
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onTransferEnd(spec, this.isNetwork);
        }
        this.dataSpec = null;
    }
}
