/*
 * Binder proxy that adds nothing to its base constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ClientStub2 extends BinderProxy2 {
   public ClientStub2(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
