/*
 * Binder proxy typed as CallbackContract; binder, descriptor and mode pass unchanged to
 * BinderProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class CallbackProxy2 extends BinderProxy2 implements CallbackContract {
    public CallbackProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
