package unnamed;

import android.os.Parcel;

/**
 * Hears how a bidding interstitial load ended and passes it to the adapter's forwarding
 * listener: 2 loaded, 3 failed with a message, 4 failed with an error.
 */
public final class SecondaryRtbCallback extends BinderBase implements ServiceCallback {
    public static final String DESCRIPTOR = "unnamed.SecondaryRtbCallback";

    public final AdInfoHolder holder;

    public SecondaryRtbCallback(AdInfoHolder holder) {
        super(DESCRIPTOR);
        this.holder = holder;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2:
                onDone();
                break;
            case 3:
                String message = data.readString();
                ParcelUtil.enforceFullyRead(data);
                onMessage(message);
                break;
            case 4:
                ChainedErrorParcel error = (ChainedErrorParcel) ParcelUtil.readTyped(data, ChainedErrorParcel.CREATOR);
                ParcelUtil.enforceFullyRead(data);
                onResult(error);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public void onDone() {
        ((ForwardingAdListener) this.holder.listener).onEvent5();
    }

    @Override
    public void onMessage(String message) {
        ((ForwardingAdListener) this.holder.listener).onAdFailedToLoad(0, message);
    }

    @Override
    public void onResult(ChainedErrorParcel error) {
        ((ForwardingAdListener) this.holder.listener).onAdFailedWithError(error);
    }
}
