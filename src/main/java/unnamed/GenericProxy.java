package unnamed;

import android.os.IBinder;

/** Client side of a remote object whose calls its users send as raw transactions. */
public final class GenericProxy extends BinderProxy2 {
    public GenericProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-1766429854529589L), 2);
    }
}
