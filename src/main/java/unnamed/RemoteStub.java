/*
 * Abstract Binder base that also presents itself as an IInterface.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteStub extends Binder implements RemoteInterface, IInterface {
   public static final int transactionBase = 0;
}
