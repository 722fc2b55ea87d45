/*
 * Binder client proxy for CallbackService that adds no methods to its base.
 */
package unnamed;

import android.os.IBinder;

public final class CallbackBinderProxy extends BinderProxy2 implements CallbackService {
   public CallbackBinderProxy(IBinder binder) {
      super(binder, StringDecoder.decode(-2065484132382773L), 2);
   }
}
