/*
 * Client-side proxy that turns each RemoteCallback event into a parcel passed to the inherited
 * send, with a distinct code per event: cancel 1, retry 2, payload 3, begin 4, finish 5. Only
 * onPayload writes data, a parcelable, before sending.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteCallbackProxy extends BinderProxy2
        implements RemoteCallback {

    @Override
public final void onPayload(ChainedErrorParcel bundle) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, bundle);
        send(parcel, 3);
    }

    @Override
public final void onBegin() {
        send(obtainParcel(), 4);
    }

    @Override
public final void onCancel() {
        send(obtainParcel(), 1);
    }

    @Override
public final void onRetry() {
        send(obtainParcel(), 2);
    }

    @Override
public final void onFinish() {
        send(obtainParcel(), 5);
    }

    public RemoteCallbackProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
