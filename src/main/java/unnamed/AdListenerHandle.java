package unnamed;

import android.os.IBinder;

/** Client handle of the listener a banner load hands back; it carries no calls of its own. */
public final class AdListenerHandle extends BinderProxy2 {
    public AdListenerHandle(IBinder binder) {
        super(binder, StringDecoder.decode(-2096583990573109L), 2);
    }
}
