/*
 * Binder endpoint that turns transaction codes 1 to 5 into calls on an optional
 * FullScreenCallback. Code 1 carries an error parcel: it is read, checked to be fully consumed,
 * and converted to error info. Codes 2 to 5 carry no data and map to close, refresh, load and
 * finish. Each handled code writes a no-exception reply and returns true. Any other code returns
 * false and writes no reply.
 */
package unnamed;

import android.os.Parcel;

public final class ChannelStub extends BinderBase implements CallbackInterface2 {
    public final FullScreenCallback callback;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // The mapping is 1 to onEvent, 2 to onClose, 3 to onRefresh, 4 to onLoad and 5 to
        // onFinish.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return false;
                        }
                        onFinish();
                    } else {
                        onLoad();
                    }
                } else {
                    onRefresh();
                }
            } else {
                onClose();
            }
        } else {
            ChainedErrorParcel cr = (ChainedErrorParcel) ParcelUtil.readParcelable(data, ChainedErrorParcel.CREATOR);
            // This check runs before onEvent, so the callback only sees data after the parcel has
            // passed the consumption check.
            ParcelUtil.checkFullyRead(data);
            onEvent(cr);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onEvent(ChainedErrorParcel errorParcel) {
        // With a null callback, events are dropped silently, but onTransact still writes a reply.
        FullScreenCallback callback = this.callback;
        if (callback != null) {
            callback.onEventReceived(errorParcel.toErrorInfo());
        }
    }

    @Override
    public final void onLoad() {
        FullScreenCallback callback = this.callback;
        if (callback != null) {
            callback.onLoaded();
        }
    }

    @Override
    public final void onClose() {
        FullScreenCallback callback = this.callback;
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public final void onRefresh() {
        FullScreenCallback callback = this.callback;
        if (callback != null) {
            callback.onRefreshed();
        }
    }

    @Override
    public final void onFinish() {
        FullScreenCallback callback = this.callback;
        if (callback != null) {
            callback.onFinished();
        }
    }

    public ChannelStub(FullScreenCallback callback) {
        // The base class receives this endpoint's interface descriptor.
        super(StringDecoder.decode(-1754438305839157L));
        this.callback = callback;
    }
}
