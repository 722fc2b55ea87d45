package unnamed;

import android.os.IBinder;

/** Client side of {@link AdLoaderInterface}. */
public final class AdLoaderProxy extends BinderProxy2 implements AdLoaderInterface {
    public AdLoaderProxy(IBinder binder) {
        super(binder, StringDecoder.decode(-2396827974367285L), 2);
    }
}
