/*
 * A BinderProxy2 over the given binder, with a fixed descriptor and mode 2.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy9 extends BinderProxy2 {
    public ServiceProxy9(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(-1752505570555957L), 2);
    }
}
