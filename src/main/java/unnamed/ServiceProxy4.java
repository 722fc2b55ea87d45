package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy4 extends BinderProxy2 implements IInterface {
    public ServiceProxy4(IBinder iBinder, String str, int i) {
        // Adds no behaviour; binder, string and int go straight to BinderProxy2.
        super(iBinder, str, i);
    }
}
