/*
 * Binder client bound to a fixed descriptor, passing 2 as the third base-constructor argument.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy14 extends BinderProxy2 implements InterstitialAdHolder {
    public ServiceProxy14(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(-2095694932342837L), 2);
    }
}
