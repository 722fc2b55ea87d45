/*
 * Binder proxy for a remote interface with a decoded descriptor and no methods of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy12 extends BinderProxy2 implements IInterface {
   public ServiceProxy12(IBinder iBinder) {
        super(iBinder, StringDecoder.d(-2401823021332533L), 2);
   }
}
