package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Client side of {@link AdBinderApi}; each getter is one transaction that replies a float. */
public final class AdBinderApiProxy extends BinderProxy2 implements AdBinderApi {
    public AdBinderApiProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2050095264561205L), 2);
    }

    @Override
    public float getCurrentVolume() {
        return readFloat(1);
    }

    @Override
    public float getTargetVolume() {
        return readFloat(2);
    }

    private float readFloat(int code) {
        Parcel reply = transact(obtainParcel(), code);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }
}
