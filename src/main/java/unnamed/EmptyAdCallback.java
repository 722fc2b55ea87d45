package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;

/** Loader that has nothing: it has no name and no entries, and a load only reports error 1. */
public final class EmptyAdCallback extends BinderStubBase implements ServiceCallback2 {
    public final NoOpAdCallback wrapper;

    public EmptyAdCallback(NoOpAdCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final ArrayList getEntries() {
        return null;
    }

    @Override
    public final String getId() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onResultWithCode(AdRequestParcel ad, int result) {
        onResult(ad);
    }

    /** A load has nothing to load from: the stub's listener, if any, hears error 1. */
    @Override
    public final void onResult(AdRequestParcel ad) {
        IAdCallback listener = this.wrapper.adSize;
        if (listener != null) {
            try {
                listener.onErrorCode(1);
            } catch (RemoteException e) {
                Logger2.logWarnException("empty loader could not report", e);
            }
        }
    }
}
