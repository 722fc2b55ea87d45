/*
 * Binder proxy fixed to one decoded interface descriptor and mode 2.
 */
package unnamed;

import android.os.IBinder;

public final class ClientProxy extends BinderProxy2 {
   public ClientProxy(IBinder binder) {
      super(binder, StringDecoder.decode(-1746106069284917L), 2);
   }
}
