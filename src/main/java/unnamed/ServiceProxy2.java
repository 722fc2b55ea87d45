/*
 * Binder proxy that only passes binder, descriptor and mode to BinderProxy2 and adds no calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy2 extends BinderProxy2 implements IInterface {
   public ServiceProxy2(IBinder binder, String descriptor, int mode) {
      super(binder, descriptor, mode);
   }
}
