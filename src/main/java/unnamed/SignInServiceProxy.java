package unnamed;

import android.os.IBinder;

/** Client side of the sign-in service; SignInClient writes each call's parcel itself. */
public final class SignInServiceProxy extends BinderProxy2 {
    public SignInServiceProxy(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
