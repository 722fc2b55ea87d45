package unnamed;

import android.os.IBinder;

/** Client side of the AdChoices info of a native ad, read from an adapter's native ad mapper. */
public final class NativeAdChoicesInfo extends BinderProxy2 {
    public NativeAdChoicesInfo(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
