package unnamed;

import android.os.IBinder;

/** Client side of the remote listener kept as a service callback's session store. */
public class SessionStore extends BinderProxy2 {
    public SessionStore(IBinder binder, String descriptor) {
        super(binder, descriptor, 2);
    }
}
