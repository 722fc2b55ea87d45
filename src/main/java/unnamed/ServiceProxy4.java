/*
 * Binder proxy that passes its binder, descriptor and mode straight to the base proxy and adds
 * nothing.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy4 extends BinderProxy2 implements IInterface {
    public ServiceProxy4(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
