/*
 * Binder proxy that hands its binder, string and int straight to BinderProxy2 and adds no methods
 * of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ProxyBinder extends BinderProxy2 implements IInterface, ContentInfo {
    public ProxyBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
