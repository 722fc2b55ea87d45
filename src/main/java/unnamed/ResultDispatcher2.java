/*
 * Forwards delivered data to the callback held in pendingRef and drops it when none is set.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultDispatcher2 implements DeliveryListener {
    public final AtomicReference pendingRef = new AtomicReference();

    @Override
    public final void deliver(ParcelableData parcelableData) {
        Object pending = pendingRef.get();
        if (pending == null) {
            return;
        }
        // Remote and null-pointer failures are logged as warnings and not rethrown, so deliver
        // does not fail on them.
        try {
            ((NativeOptions) pending).onDataReceived(parcelableData);
        } catch (RemoteException e) {
            Logger2.logWarnException(StringDecoder.decode(-1012998101530677L), e);
        } catch (NullPointerException e) {
            StringDecoder.decode(-1013148425386037L);
            Logger2.logWarnMarker();
        }
    }
}
