package unnamed;

import android.os.IBinder;

/** Client side of an image asset of a native ad (an icon or a logo), read from an adapter's native ad mapper. */
public final class NativeImage extends BinderProxy2 {
    public NativeImage(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
