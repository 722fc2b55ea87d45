package unnamed;

import android.os.Parcel;

/**
 * Serves an adapter's loaded native ad as {@link AdBinderApi}: codes 1 and 2 reply the ad's media
 * duration and current time, as {@link AdBinderApiProxy} reads them.
 */
public final class AdDataStub extends BinderBase implements AdBinderApi {
    public final AdDataHolder ad;

    public AdDataStub(AdDataHolder ad) {
        super(StringDecoder.decode(-2050095264561205L));
        this.ad = ad;
    }

    @Override
    public final float getCurrentVolume() {
        return this.ad.duration;
    }

    @Override
    public final float getTargetVolume() {
        return this.ad.currentTime;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        float value;
        if (code == 1) {
            value = getCurrentVolume();
        } else if (code == 2) {
            value = getTargetVolume();
        } else {
            return false;
        }
        reply.writeNoException();
        reply.writeFloat(value);
        return true;
    }
}
