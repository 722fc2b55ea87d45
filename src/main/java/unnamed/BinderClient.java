/*
 * Final BinderProxy2 subclass that passes its remote, descriptor and id straight through.
 */
package unnamed;

import android.os.IBinder;

public final class BinderClient extends BinderProxy2 {
    public BinderClient(IBinder remote, String descriptor, int id) {
        super(remote, descriptor, id);
    }
}
