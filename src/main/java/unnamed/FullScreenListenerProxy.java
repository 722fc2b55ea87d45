package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of a remote {@link FullScreenListener}: the full-screen content events (failed,
 * impression, shown, dismissed) go over the binder; the overlay events stay local.
 */
public final class FullScreenListenerProxy extends BinderProxy2 implements FullScreenListener {
    public FullScreenListenerProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-1743142541850677L), 2);
    }

    @Override
    public void onAdFailedEvent(int code) {
        Parcel data = obtainParcel();
        data.writeInt(code);
        send(data, 1);
    }

    @Override
    public void onAdImpressionEvent() {
        send(obtainParcel(), 2);
    }

    @Override
    public void onShown() {
        send(obtainParcel(), 3);
    }

    @Override
    public void onDismissed() {
        send(obtainParcel(), 4);
    }
}
