/*
 * Abstract Binder base for QueryService implementations, with a transaction code constant of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub2 extends Binder implements QueryService {
    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
    }
}
