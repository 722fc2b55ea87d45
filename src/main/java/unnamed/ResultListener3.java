/*
 * Binder interface with a single call that hands over a ServiceCallback5.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener3 extends IInterface {
    void setCallback(ServiceCallback5 callback);
}
